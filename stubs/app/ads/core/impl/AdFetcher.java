package app.ads.core.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import app.ads.core.AdCallbacks;
import app.ads.core.TaskResult;

/**
 * Stand-in for the ad SDK's ad loader (not served by any registry): with no network, load() hands
 * a splash listener a plain "Ad" view on the main thread and reports its time over three seconds
 * later; a request without a code id gets onError.
 */
public class AdFetcher implements AdCallbacks {
    static final long SHOW_MS = 3000L;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdFetcher(Context context) {
        this.context = context;
    }

    public void load(TaskResult request, AdCallbacks.AdCloseCallback listener, int timeout) {
        handler.post(() -> {
            if (request.codeId == null || request.codeId.isEmpty()) {
                listener.onError(40006, "code id missing");
                return;
            }
            if (!(listener instanceof AdCallbacks.SplashListener)) {
                return;
            }
            AdCallbacks.SplashListener splash = (AdCallbacks.SplashListener) listener;
            TextView ad = new TextView(context);
            ad.setText("Ad");
            ad.setTextSize(40);
            ad.setTextColor(Color.WHITE);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.rgb(0xcc, 0x33, 0x66));
            ad.setOnClickListener(v -> splash.onAdClicked());
            splash.onSplashAdLoad(ad);
            handler.postDelayed(splash::onAdTimeOver, SHOW_MS);
        });
    }
}
