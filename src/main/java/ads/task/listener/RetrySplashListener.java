package ads.task.listener;

import android.view.View;

import app.ads.core.AdCallbacks;

import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

/** Listener for the splash ad that splashADActivity fetches on retry: shows it in the splash container and ends the screen as the SDK splash does. */
public class RetrySplashListener implements AdCallbacks.SplashListener {
    public final splashADActivity activity;

    public RetrySplashListener(splashADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // On error the SDK message is shown and the splash screen closes, so the user is not left
        // on an empty screen.
        splashADActivity.showStatusText(activity, message);
        splashADActivity.finishActivity(activity);
    }

    @Override
    public void onSplashAdLoad(View adView) {
        // Earlier content is removed so only the new ad shows.
        activity.splashContainer.removeAllViews();
        activity.splashContainer.addView(adView);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdTimeOver() {
        // Running out of time ends the screen through the same path as the SDK splash's dismissal.
        activity.onADDismissed();
    }
}
