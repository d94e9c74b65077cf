package app.ads.core.sdk.download.api;

import app.ads.core.AppDownloadCallback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's holder of one download's callbacks (not served by any registry). */
public class DownloadCallbackHolder {
    public final List<AppDownloadCallback> callbacks = new ArrayList<>();

    public void notifyIdle() {
        for (AppDownloadCallback callback : new ArrayList<>(callbacks)) {
            if (callback != null) {
                callback.onIdle();
            }
        }
    }
}
