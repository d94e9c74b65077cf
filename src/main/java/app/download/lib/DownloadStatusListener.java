/*
 * Receives status changes from the downloader for one DownloadManager. Each event is recorded as a
 * numeric state together with the download id and then passed on to the app's callbacks. The
 * states written to manager.status are idle 1, active 3, paused 4, failed 5, finished 6 and
 * installed 7. In multi-process mode the event and its byte counts go to
 * DownloadManager.notifyCallbacks and the method returns. Otherwise each AppDownloadCallback in
 * the manager's callbackHolder is called directly, with adController.tag as the app name.
 */
package app.download.lib;

import app.ads.core.AppDownloadCallback;
import app.ads.core.sdk.download.DownloadMode;
import app.ads.core.sdk.download.api.DownloadCallbackHolder;
import app.ads.core.sdk.utils.Log2;
import app.downloader.core.api.ad.info.DownloadProgressInfo;
import app.downloader.core.api.ad.model.DownloadStatusChangeListener;

import java.util.Iterator;

public class DownloadStatusListener implements DownloadStatusChangeListener {

    /**
     * Every handler writes this manager's status, running and downloadId fields, so they always
     * reflect the latest event received.
     */
    public final DownloadManager manager;

    public DownloadStatusListener(final DownloadManager manager) {
        this.manager = manager;
    }


    @Override
    public void onIdle() {
        manager.status.set(1);

        Log2.debug("DMLibManager", "onIdle");

        // In multi-process mode the manager forwards the event to the other processes
        if (DownloadMode.isMultiProcess()) {
            // Idle has no task, so zero byte counts and null names are forwarded.
            DownloadManager.notifyCallbacks(manager, "onIdle",
                    0L, 0L, null, null);
            return;
        }

        // Idle goes through the holder's own notifyIdle rather than a loop over the callbacks.
        final DownloadCallbackHolder callbackHolder = this.manager.callbackHolder;
        if (callbackHolder != null) {
            callbackHolder.notifyIdle();
        }

    }

    @Override
    public void onInstalled(final DownloadProgressInfo task) {
        manager.status.set(7);
        // Installed is the only event that sets running to true. Paused and active both set it to
        // false.
        manager.running.set(true);
        manager.downloadId.set(task.id);

        Log2.debug("DMLibManager", "onInstalled: " + task.totalBytes + ", " + task.currentBytes);

        if (DownloadMode.isMultiProcess()) {
            DownloadManager.notifyCallbacks(manager, "onInstalled",
                    task.totalBytes, task.currentBytes, task.fileName, manager.adController.tag);
            return;
        }

        final DownloadCallbackHolder callbackHolder = this.manager.callbackHolder;
        if (callbackHolder != null) {
            final String fileName = task.fileName;
            final String appName = manager.adController.tag;
            // Null entries are dropped through the iterator while the list is walked, so the list
            // is not changed behind the loop. Without a holder, the event is only stored and
            // logged.
            final Iterator<AppDownloadCallback> iterator = callbackHolder.callbacks.iterator();
            while (iterator.hasNext()) {
                final AppDownloadCallback callback = iterator.next();
                if (callback == null) {
                    iterator.remove();
                    continue;
                }
                callback.onInstalled(fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadFinished(final DownloadProgressInfo task) {
        manager.status.set(6);
        manager.downloadId.set(task.id);

        Log2.debug("DMLibManager", "onDownloadFinished: " + task.totalBytes + ", " + task.currentBytes);

        if (DownloadMode.isMultiProcess()) {
            DownloadManager.notifyCallbacks(manager, "onDownloadFinished",
                    task.totalBytes, task.currentBytes, task.fileName, manager.adController.tag);
            return;
        }

        final DownloadCallbackHolder callbackHolder = this.manager.callbackHolder;
        if (callbackHolder != null) {
            // Finished passes totalBytes but not currentBytes, while failed, paused and active
            // pass both counts.
            final long totalBytes = task.totalBytes;
            final String fileName = task.fileName;
            final String appName = manager.adController.tag;
            final Iterator<AppDownloadCallback> iterator = callbackHolder.callbacks.iterator();
            while (iterator.hasNext()) {
                final AppDownloadCallback callback = iterator.next();
                if (callback == null) {
                    iterator.remove();
                    continue;
                }
                callback.onDownloadFinished(totalBytes, fileName, appName);
            }
        }

    }

    @Override
    public void onDownloadFailed(final DownloadProgressInfo task) {
        manager.status.set(5);
        manager.downloadId.set(task.id);

        Log2.debug("DMLibManager", "onDownloadFailed: " + task.totalBytes + ", " + task.currentBytes);

        if (DownloadMode.isMultiProcess()) {
            DownloadManager.notifyCallbacks(manager, "onDownloadFailed",
                    task.totalBytes, task.currentBytes, task.fileName, manager.adController.tag);
            return;
        }

        final DownloadCallbackHolder callbackHolder = this.manager.callbackHolder;
        if (callbackHolder != null) {
            final long totalBytes = task.totalBytes;
            final long currentBytes = task.currentBytes;
            final String fileName = task.fileName;
            final String appName = manager.adController.tag;
            final Iterator<AppDownloadCallback> iterator = callbackHolder.callbacks.iterator();
            while (iterator.hasNext()) {
                final AppDownloadCallback callback = iterator.next();
                if (callback == null) {
                    iterator.remove();
                    continue;
                }
                callback.onDownloadFailed(totalBytes, currentBytes, fileName, appName);
            }
        }

    }

    @Override
    public void onDownloadPaused(final DownloadProgressInfo task, final int reason) {
        manager.status.set(4);
        manager.running.set(false);
        manager.downloadId.set(task.id);

        Log2.debug("DMLibManager", "onDownloadPaused: " + task.totalBytes + ", " + task.currentBytes);

        if (DownloadMode.isMultiProcess()) {
            DownloadManager.notifyCallbacks(manager, "onDownloadPaused",
                    task.totalBytes, task.currentBytes, task.fileName, manager.adController.tag);
            return;
        }

        final DownloadCallbackHolder callbackHolder = this.manager.callbackHolder;
        if (callbackHolder != null) {
            final long totalBytes = task.totalBytes;
            final long currentBytes = task.currentBytes;
            final String fileName = task.fileName;
            final String appName = manager.adController.tag;
            final Iterator<AppDownloadCallback> iterator = callbackHolder.callbacks.iterator();
            while (iterator.hasNext()) {
                final AppDownloadCallback callback = iterator.next();
                if (callback == null) {
                    iterator.remove();
                    continue;
                }
                callback.onDownloadPaused(totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadActive(final DownloadProgressInfo task, final int reason) {
        manager.status.set(3);
        manager.running.set(false);
        manager.downloadId.set(task.id);

        Log2.debug("DMLibManager", "onDownloadActive: " + task.totalBytes + ", " + task.currentBytes);

        if (DownloadMode.isMultiProcess()) {
            DownloadManager.notifyCallbacks(manager, "onDownloadActive",
                    task.totalBytes, task.currentBytes, task.fileName, manager.adController.tag);
            return;
        }

        final DownloadCallbackHolder callbackHolder = this.manager.callbackHolder;
        if (callbackHolder != null) {
            final long totalBytes = task.totalBytes;
            final long currentBytes = task.currentBytes;
            final String fileName = task.fileName;
            final String appName = manager.adController.tag;
            final Iterator<AppDownloadCallback> iterator = callbackHolder.callbacks.iterator();
            while (iterator.hasNext()) {
                final AppDownloadCallback callback = iterator.next();
                if (callback == null) {
                    iterator.remove();
                    continue;
                }
                callback.onDownloadActive(totalBytes, currentBytes, fileName, appName);
            }
        }
    }

}
