package app.ads.core.sdk.ipc.binder.wrapper;

import app.ads.core.AppDownloadCallback;
import app.ads.core.AppDownloadListener;

/** Stand-in for the ad SDK's cross-process listener wrapper (not served by any registry): turns each named event back into the callback's call. */
public class AppDownloadListenerWrapper implements AppDownloadListener {
    private final AppDownloadCallback callback;

    public AppDownloadListenerWrapper(AppDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void executeCallback(String method, long totalBytes, long currentBytes, String fileName, String appName) {
        switch (method) {
            case "onIdle":
                callback.onIdle();
                break;
            case "onDownloadActive":
                callback.onDownloadActive(totalBytes, currentBytes, fileName, appName);
                break;
            case "onDownloadPaused":
                callback.onDownloadPaused(totalBytes, currentBytes, fileName, appName);
                break;
            case "onDownloadFailed":
                callback.onDownloadFailed(totalBytes, currentBytes, fileName, appName);
                break;
            case "onDownloadFinished":
                callback.onDownloadFinished(totalBytes, fileName, appName);
                break;
            case "onInstalled":
                callback.onInstalled(fileName, appName);
                break;
            default:
        }
    }
}
