package app.downloader.core.api.ad.model;

import app.downloader.core.api.ad.info.DownloadProgressInfo;

/** Stand-in for the downloader's status listener (not served by any registry). */
public interface DownloadStatusChangeListener {
    void onIdle();

    void onInstalled(DownloadProgressInfo info);

    void onDownloadFinished(DownloadProgressInfo info);

    void onDownloadFailed(DownloadProgressInfo info);

    void onDownloadPaused(DownloadProgressInfo info, int percent);

    void onDownloadActive(DownloadProgressInfo info, int percent);
}
