package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's banner view (not served by any registry): each loadAD fills the
 * banner with a plain "Ad" view and reports onADReceive; an empty position id gets onNoAD. No
 * network.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int loads;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(4001, "no ad for this position"));
            return;
        }
        loads++;
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad " + loads);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0x33, 0x99, 0x66));
        addView(text, new LayoutParams(-1, 150));
        listener.onADReceive();
    }
}
