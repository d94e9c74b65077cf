package app.downloader.core.api.ad.model.callback;

import app.downloader.core.api.ad.model.DownloadControlSettings;
import app.downloader.core.api.ad.model.DownloadEventSettings;
import app.downloader.core.api.ad.model.DownloadModel;
import app.downloader.core.engine.base.exception.DownloadError;
import app.downloader.core.engine.base.model.DownloadEntry;

/** Stand-in for the downloader's global completion listener (not served by any registry). */
public interface DownloadCompletedListener {
    void onCanceled(DownloadEntry entry);

    void onDownloadStart(DownloadModel model, DownloadEventSettings eventSettings, DownloadControlSettings controlSettings);

    void onDownloadFinished(DownloadEntry entry, String url);

    void onDownloadFailed(DownloadEntry entry, DownloadError error, String url);

    void onInstalled(DownloadEntry entry, String url);
}
