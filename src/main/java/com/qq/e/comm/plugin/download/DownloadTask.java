/*
 * Runs one app download as a Callable. It checks the task against the tracker and the stored
 * package status, picks a target file, and marks the package as downloading while holding a shared
 * lock. It then runs a DownloadSession and turns the session's error bits into a final status, a
 * notification and an install attempt. The state field collects bit flags from every step, and
 * zero means success. The notifier and the icon future are created lazily by ensureDownloader the
 * first time a notification is sent.
 */
package com.qq.e.comm.plugin.download;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;

import com.qq.e.comm.plugin.download.core.Downloader;
import com.qq.e.comm.plugin.download.core.ProgressListener;
import com.qq.e.comm.plugin.download.core.params.FileDownloadParams;
import com.qq.e.comm.plugin.download.core.session.DownloadSession;
import com.qq.e.comm.plugin.download.core.session.UrlSource;
import com.qq.e.comm.plugin.download.notification.DownloadCallback;
import com.qq.e.comm.plugin.download.notification.DownloadExecutor;
import com.qq.e.comm.plugin.download.status.DownloadStatusChecker;
import com.qq.e.comm.plugin.download.tracker.DefaultTracker;
import com.qq.e.comm.plugin.download.tracker.TaskTracker;
import com.qq.e.comm.plugin.util.PathUtil;
import com.qq.e.comm.util.GDTLogger;

import app.ui.UiUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadTask implements Callable {

    /**
     * One single-thread executor shared by all instances runs the IconLoader jobs submitted in
     * ensureDownloader, so icon loads from different tasks run one after another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Static, so prepareDownload in every instance uses this one lock.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final Intent intent;
    public final AppDownloadTask task;
    public final Context context;
    public File file;
    /**
     * Bit flags OR'd in by each step: 0x800 when the directory could not be created, 0x40, 0x80 or
     * 0x100 for the cancel cases in prepareDownload, 8 when validation fails after download, plus
     * the session's own error flags. Nothing here clears it.
     */
    public int state;
    public final Clock clock;
    public DownloadExecutor downloader;
    /**
     * Set only by ensureDownloader. After a successful download it is read only if already done,
     * so installing never waits for the icon.
     */
    public Future<Bitmap> bitmapFuture;

    public final TaskTracker tracker;
    public final DownloadReporter traceReporter;

    private DownloadResult checkAndDownload() {

        // Tasks with flag one are judged by the tracker. Both the remove case and the
        // cannot-resume case return CANCEL, which makes doDownload skip saving the task.
        if (task.hasStatusFlagOne()) {
            if (tracker.shouldRemove(task)) {
                removeTaskFromDb();
                return DownloadResult.CANCEL;
            } else if (!tracker.canResume(task)) {
                return DownloadResult.CANCEL;
            }
        }

        // This returns a result other than CANCEL, so doDownload still saves the task, and
        // saveTaskToDb stores a new manually paused task with insertDelayed.
        if (task.isManualPaused() && !task.hasStatusFlagOne()) {
            return DownloadResult.FAIL_BY_DELAY_DOWNLOAD;
        }
        file = createDownloadFile();
        // The file is null only when the download directory was missing and mkdirs failed; in that
        // case state already carries 0x800.
        if (file == null) {
            return DownloadResult.FAIL;
        } else {
            DownloadResult downloadResult = prepareDownload();
            // Status 16 is the same value updateTaskStatus stores for a general failure.
            if (downloadResult == DownloadResult.FAIL) {
                StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 16);
            }
            return downloadResult;
        }
    }

    private File createDownloadFile() {
        File targetFile = null;
        File dir = PathUtil.getDownloadDir();
        if (!dir.exists() && !dir.mkdirs()) {
            // download folder could not be created
            state |= 0x800;
        } else {
            targetFile = FileValidator.getTargetFile(dir, task);
        }
        return targetFile;
    }

    /**
     * Runs under the static lock, so tasks on any thread cannot interleave the check of the stored
     * status with setting it to 4. Any Throwable inside returns FAIL, so a download whose status
     * update or DB write failed does not start.
     */
    private DownloadResult prepareDownload() {
        try {
            lock.lock();
            // This local shadows the field, so the flags below are written through this.state.
            int state = StatusStore.StatusHolder.INSTANCE.getStatus(context, task.getPackageName());
            // An existing file that fails validation is deleted first, so the install attempt on
            // the next line only ever sees a valid file.
            if (file.exists() && (!FileValidator.isValid(file, task.getPackageName(), context))) {
                file.delete();
            }
            boolean installed = file.exists() && PackageInstallReceiver.getInstance().installApk(context, file, task);
            if (installed) StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 8);
            // The empty branch means the stored status is reset to 0 only when nothing was
            // installed and the stored status counts as downloading.
            if (installed || (!DownloadStatusChecker.isDownloading(state))) {
            } else {
                StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 0);
            }
            // Read again because the install and reset above may have changed the stored status.
            state = StatusStore.StatusHolder.INSTANCE.getStatus(context, task.getPackageName());
            if (DownloadStatusChecker.isInstalled(state)) {
                // already installed
                this.state |= 0x40;
                return DownloadResult.CANCEL;
            } else if (DownloadStatusChecker.isDownloaded(state)) {
                // already downloaded
                this.state |= 0x80;
                return DownloadResult.CANCEL;
            } else if (DownloadStatusChecker.isDownloading(state)) {
                // download already running
                this.state |= 0x100;
                return DownloadResult.CANCEL;
            }
            // Status 4 is written to the store, the task and the DB while the lock is still held,
            // so a second task waiting on the lock reads it in its own check.
            StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 4);
            task.setStatus(4);
            DownloadTaskDao.getInstance(context).update(task);
        } catch (Throwable e) {
            return DownloadResult.FAIL;
        } finally {
            lock.unlock();
        }
        return DownloadResult.SUCC;
    }

    public DownloadTask(AppDownloadTask task, Context context, Intent intent) {
        this.task = task;
        this.context = context;
        this.clock = new DefaultClock();
        this.tracker = new DefaultTracker();
        this.intent = intent;
        traceReporter = new DownloadReporter(task);
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        return doDownload();
    }

    public DownloadResult doDownload() throws InterruptedException, ExecutionException {
        // This start time can be replaced in saveTaskToDb by the start time of an existing DB
        // record.
        task.setStartTime(clock.now());
        DownloadResult downloadResult = checkAndDownload();
        // Only CANCEL skips the DB save; FAIL and the delay result are still stored.
        boolean updateTask = (downloadResult != DownloadResult.CANCEL);
        if (updateTask) {
            saveTaskToDb();
        }
        traceReporter.reportResult(downloadResult, state);
        // Only SUCC and FAIL send a notification here.
        notifyResult(downloadResult);
        switch (downloadResult) {
            case SUCC: {
                TaskStateHelper.onStart(task);
                notifyFinished();
                DownloadSession session = new DownloadSession(new FileDownloadParams(task.getDownloadUrl(),
                        file, clock.elapsed(), task.getPackageName()), new UrlSource(task.getSourceUrl()));
                session.setProgressListener(new ProgressListener() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        getDownloader(DownloadTask.this).notifyProgress(currentSize, totalSize);
                        // The percentage uses long arithmetic before the int cast; for example,
                        // 512 of 2048 bytes gives 512*100/2048 = 25.
                        StatusStore.StatusHolder.INSTANCE.updateProgress(getTask(DownloadTask.this).getPackageName(), (int) (currentSize * 100 / totalSize), totalSize);
                        getTask(DownloadTask.this).setProgress((int) (currentSize * 100 / totalSize));
                    }
                });
                session.start();
                // The session's flags are read after start returns and merged into the flags left
                // from preparation.
                state |= session.getErrorFlags();

                // The file is validated again after the download; on failure, bit 8 is set and the
                // file is removed.
                if (file.exists() && (!FileValidator.isValid(file, task.getPackageName(), context))) {
                    // downloaded file failed validation
                    state |= 8;
                    file.delete();
                }
                // Success requires that no step, before or during the session, set any flag.
                if (state == 0) {
                    TaskStateHelper.onSuccess(task);
                }
                notifyUiState();
                traceSession(session);
                if (state != 0) {
                    // The fail reason takes the form "[flags]message"; for example, state 8 gives
                    // "[8]" followed by the session's error message.
                    task.setFailReason(UiUtils.newBuilder("[").append(state).append("]").append(session.getErrorMessage()).toString());
                }
                updateTaskStatus();
                if (state == 0) {
                    // The icon is attached only if its load already finished, so get() does not
                    // block here.
                    if (bitmapFuture != null && bitmapFuture.isDone()) {
                        task.setBitmap(bitmapFuture.get());
                    }
                    boolean result = PackageInstallReceiver.getInstance().installApk(context, file, task);
                    traceReporter.reportInstall(result);
                    return DownloadResult.SUCC;
                } else if (ErrorCodes.isNetworkError(state)) {
                    return DownloadResult.FAIL_BY_NET;
                } else {
                    return DownloadResult.FAIL;
                }
            }
        }
        // Results other than SUCC are returned unchanged after they have been saved, reported and
        // notified.
        return downloadResult;
    }

    /**
     * A static accessor that the anonymous progress listener uses to reach this task's notifier.
     */
    public static DownloadExecutor getDownloader(DownloadTask downloadTask) {
        return downloadTask.ensureDownloader();
    }

    private DownloadExecutor ensureDownloader() {
        // Synchronized so the progress callbacks and the calling thread share a single notifier
        // and submit only one icon load.
        synchronized (this) {
            if (downloader == null) {
                downloader = new DownloadExecutor(context, task);
                // The callback captures file as it is at creation time. The first creation happens
                // after checkAndDownload, so file may be null on the FAIL path.
                downloader.setCallback(new DownloadCallback(intent, task, context, file));
                bitmapFuture = executor.submit(new IconLoader(task.getIconUrl()));
                downloader.setIconFuture(bitmapFuture);
            }
            return downloader;
        }
    }

    private void notifyResult(DownloadResult downloadResult) {
        switch (downloadResult) {
            case SUCC: {
                ensureDownloader().notifyStart();
                break;
            }

            case FAIL: {
                ensureDownloader().notifyFailed(ErrorCodes.getErrorCode(state));
                break;
            }
        }
    }

    private void removeTaskFromDb() {
        try {
            DownloadTaskDao.getInstance(context).delete(task);
        } catch (SQLException e) {
            // A DB error is reported rather than thrown, and the caller still returns CANCEL.
            traceReporter.reportDbError("rmRecoverTaskFromDB", e.getMessage());
        }
    }

    private void updateTaskStatus() {
        // Final status mapping: zero flags store 8. A paused state, or a network interruption when
        // the download_pause setting is 1, stores 32. A canceled state stores 64, and anything
        // else stores 16. The task is written to the DB in every case.
        if (state == 0) {
            StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 8);
            task.setStatus(8);
        } else if ((ErrorCodes.isNetworkInterrupted(state) && UiUtils.getSettingInt("download_pause", 0) == 1)
                || ErrorCodes.isPaused(state)) {
            StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 32);
            task.setStatus(32);
        } else if (ErrorCodes.isCanceled(state)) {
            StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 64);
            task.setStatus(64);
        } else {
            StatusStore.StatusHolder.INSTANCE.setStatus(task.getPackageName(), 16);
            task.setStatus(16);
        }
        DownloadTaskDao.getInstance(context).update(task);
    }

    private void notifyUiState() {
        // Unlike updateTaskStatus, any network interruption is shown as paused here, whatever the
        // download_pause setting.
        if (state == 0) {
            ensureDownloader().notifySuccess();
        } else if (ErrorCodes.isCanceled(state)) {
            // canceled downloads are not reported
        } else if (ErrorCodes.isPaused(state) || ErrorCodes.isNetworkInterrupted(state)) {
            ensureDownloader().notifyPaused(ErrorCodes.getErrorCode(state));
        } else {
            ensureDownloader().notifyFailed(ErrorCodes.getErrorCode(state));
        }
    }

    private void notifyFinished() {
        ensureDownloader().notifyStart();
    }

    /**
     * Builds a JSON trace from the final flags and the session's message, cost, timestamp and
     * download info, together with the package and position id.
     */
    private void traceSession(Downloader downloadSession) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("e", state);
            jsonObject.put("emsg", downloadSession.getErrorMessage());
            jsonObject.put("tcs", downloadSession.getTotalCost());
            jsonObject.put("ts", downloadSession.getTimestamp());
            jsonObject.put("pkg", task.getPackageName());
            jsonObject.put("pid", task.getPositionId());
            jsonObject.put("dinfo", downloadSession.getDownloadInfo());

            traceReporter.reportTrace(jsonObject);
        } catch (JSONException e) {
            // A JSON error is only logged, so tracing never changes the download result.
            GDTLogger.w("Exception While Trace down.down status", e);
        }

    }


    private void saveTaskToDb() {
        // Flag-one tasks were already handled by the tracker checks in checkAndDownload and are
        // not saved here.
        if (task.hasStatusFlagOne()) {
            return;
        }
        try {
            DownloadTaskDao taskDao = DownloadTaskDao.getInstance(context);
            TaskRecord oldTaskInDB = taskDao.query(task.getPackageName());
            // An existing record keeps its original start time, which overwrites the one set in
            // doDownload.
            if (oldTaskInDB != null) {
                task.setStartTime(oldTaskInDB.getStartTime());
                taskDao.update(task);
            } else if (task.isManualPaused()) {
                taskDao.insertDelayed(task);
            } else {
                taskDao.insert(task);
            }
        } catch (SQLException e) {
            traceReporter.reportDbError("newOrUpdateTaskInDB", e.getMessage());

        }
    }

    /**
     * A static accessor the progress listener uses to update the task's progress.
     */
    public static AppDownloadTask getTask(DownloadTask downloadTask) {
        return downloadTask.task;
    }

}
