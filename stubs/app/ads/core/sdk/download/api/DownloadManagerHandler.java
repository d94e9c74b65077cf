package app.ads.core.sdk.download.api;

import app.ads.core.AppDownloadCallback;

/** Stand-in for the ad SDK's interface of an ad's app download manager (not served by any registry). */
public interface DownloadManagerHandler {
    void download();

    void addCallback(AppDownloadCallback callback);

    void release();
}
