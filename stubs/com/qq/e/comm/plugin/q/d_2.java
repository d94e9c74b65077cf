package com.qq.e.comm.plugin.q;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's interstitial popup (not served by any registry): a dialog holding
 * the ad view and a close button "×"; when the dialog goes away it tells the interstitial.
 */
public class d_2 {
    private final Activity activity;
    private final View adView;
    private final a_2.a_3 onClose;
    private Dialog dialog;

    public d_2(Activity activity, View adView, boolean closeBtnExp, boolean requestPort, a_2.a_3 onClose) {
        this.activity = activity;
        this.adView = adView;
        this.onClose = onClose;
    }

    public void a() {
        FrameLayout frame = new FrameLayout(activity);
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 0, 24, 0);
        close.setOnClickListener(v -> b());
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog = new Dialog(activity);
        dialog.setContentView(frame);
        dialog.setOnDismissListener(d -> onClose.a());
        dialog.show();
    }

    public void b() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
