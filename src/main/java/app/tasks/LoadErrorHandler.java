/*
 * Ad callback that, on error, marks the MainActivity load as failed, records the error message and
 * then calls MainActivity's error handling.
 */
package app.tasks;

import androidx.annotation.MainThread;

import app.ads.core.AdCallbacks;

import com.zennolia.bzdd.MainActivity;

public class LoadErrorHandler implements AdCallbacks.AdCloseCallback {

    public final MainActivity activity;

    public LoadErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int errorCode, String errorMessage){

        // The flag and message are stored first, so they are already in place when handleLoadError
        // runs.
        MainActivity.setLoadFailed(this.activity,true);
        MainActivity.setErrorMessage(this.activity, errorMessage);

        MainActivity.handleLoadError(this.activity);
    }
}
