package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's splash ad (not served by any registry): with no network, it shows
 * a plain "Ad" view in the container, ticks each second for five seconds (or until the skip view
 * is clicked) and then removes it and reports the dismissal. No container or position id: onNoAD.
 */
public class SplashAD {
    static final long SHOW_MS = 5000L;
    private final Activity activity;
    private final View skipView;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private TextView adView;
    private boolean dismissed;

    /**
     * fetchDelay is ignored here. In the SDK it bounds how long fetching may take.
     */
    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipView;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup adContainer) {
        this.container = adContainer;
        handler.post(() -> {
            if (container == null || posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "no ad for this position"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 1800000L);
            adView = new TextView(activity);
            adView.setText("Ad");
            adView.setTextSize(40);
            adView.setTextColor(Color.WHITE);
            adView.setGravity(Gravity.CENTER);
            adView.setBackgroundColor(Color.rgb(0x33, 0x66, 0xcc));
            adView.setOnClickListener(v -> listener.onADClicked());
            container.removeAllViews();
            container.addView(adView, new ViewGroup.LayoutParams(-1, -1));
            if (skipView != null) {
                skipView.setOnClickListener(v -> dismiss());
            }
            listener.onADPresent();
            listener.onADExposure();
            tick(SHOW_MS);
        });
    }

    private void tick(long left) {
        if (dismissed) {
            return;
        }
        if (left <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(left);
        handler.postDelayed(() -> tick(left - 1000L), 1000L);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        container.removeView(adView);
        listener.onADDismissed();
    }
}
