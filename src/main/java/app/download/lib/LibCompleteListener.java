/*
 * Global completion listener for the downloader. It only logs start, finish, failure and cancel,
 * and after an install it may open the app.
 */
package app.download.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.sdk.internal.SdkContext;
import app.ads.core.sdk.utils.Log2;
import app.downloader.core.api.ad.model.DownloadControlSettings;
import app.downloader.core.api.ad.model.DownloadEventSettings;
import app.downloader.core.api.ad.model.DownloadModel;
import app.downloader.core.api.ad.model.callback.DownloadCompletedListener;
import app.downloader.core.engine.base.exception.DownloadError;
import app.downloader.core.engine.base.model.DownloadEntry;
import app.downloader.core.manager.market.AppOpenHelper;

public final class LibCompleteListener implements DownloadCompletedListener {

    @Override
    public void onCanceled(@NonNull final DownloadEntry entry) {
        Log2.debug("LibHolder", "completeListener: onCanceled");
    }

    @Override
    public void onDownloadStart(
            @NonNull DownloadModel downloadTask,
            @Nullable DownloadEventSettings baseCompleteListener,
            @Nullable DownloadControlSettings baseDownloadListener
    ) {
        Log2.debug("LibHolder", "completeListener: onDownloadStart");
    }

    @Override
    public void onDownloadFinished(
            @NonNull final DownloadEntry entry,
            String url
    ) {
        Log2.debug("LibHolder", "completeListener: onDownloadFinished");
    }

    @Override
    public void onDownloadFailed(
            @NonNull final DownloadEntry entry,
            final DownloadError downloadShortInfo,
            final String url
    ) {
        Log2.debug("LibHolder", "completeListener: onDownloadFailed");
    }

    @Override
    public void onInstalled(
            @Nullable final DownloadEntry entry,
            final String url
    ) {
        Log2.debug("LibHolder", "completeListener: onInstalled");
        try {
            // Only a settings value of exactly 1 opens the app. The settings read and the open
            // call share one catch of Throwable, so a failure in either is logged and never
            // reaches the downloader.
            if (SdkContext.getSettings().openAfterInstall == 1) {
                AppOpenHelper.getInstance().tryOpenApp(LibHolder.context);
            }
        } catch (Throwable e) {
            Log2.error("LibHolder", "show market open app error: ", e);
        }
    }
}
