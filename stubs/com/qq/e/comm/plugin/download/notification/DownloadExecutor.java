package com.qq.e.comm.plugin.download.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.qq.e.comm.plugin.download.AppDownloadTask;

import java.util.concurrent.Future;

/** Stand-in for the GDT ad SDK's download notifier (not served by any registry): hands each state to its callback. */
public class DownloadExecutor {
    private final Context context;
    private final AppDownloadTask task;
    private DownloadCallback callback;
    private Future<Bitmap> iconFuture;

    public DownloadExecutor(Context context, AppDownloadTask task) {
        this.context = context;
        this.task = task;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void setIconFuture(Future<Bitmap> future) {
        this.iconFuture = future;
    }

    public void notifyStart() {
        callback.show("Downloading", 0, icon());
    }

    public void notifyProgress(long current, long total) {
        int percent = total > 0 ? (int) (current * 100 / total) : 0;
        callback.show("Downloading " + percent + "%", percent, icon());
    }

    public void notifySuccess() {
        callback.show("Downloaded, tap to install", -1, icon());
    }

    public void notifyFailed(int code) {
        callback.show("Download failed (" + code + ")", -1, icon());
    }

    public void notifyPaused(int code) {
        callback.show("Download paused (" + code + ")", -1, icon());
    }

    private Bitmap icon() {
        try {
            return iconFuture != null && iconFuture.isDone() ? iconFuture.get() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
