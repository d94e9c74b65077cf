package app.ads.core;

import android.view.View;

/** Stand-in for the ad SDK's ad loader interface (not served by any registry) and its listeners. */
public interface AdCallbacks {
    interface AdCloseCallback {
        void onError(int code, String message);
    }

    interface SplashListener extends AdCloseCallback {
        void onSplashAdLoad(View adView);

        void onAdClicked();

        void onAdTimeOver();
    }
}
