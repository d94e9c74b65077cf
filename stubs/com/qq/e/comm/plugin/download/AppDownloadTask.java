package com.qq.e.comm.plugin.download;

import android.graphics.Bitmap;

/** Stand-in for the GDT ad SDK's app download task (not served by any registry): what to download, for which ad, and how far it got. */
public class AppDownloadTask extends TaskRecord {
    public final String packageName;
    public final String downloadUrl;
    public String appName;
    public String sourceUrl;
    public String iconUrl;
    public String positionId;
    /** Bit 1 marks a task recovered from an earlier run. */
    public int flags;
    public boolean manualPaused;
    public int status;
    public int progress;
    public String failReason;
    public Bitmap bitmap;

    public AppDownloadTask(String packageName, String downloadUrl) {
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.appName = packageName;
    }

    public boolean hasStatusFlagOne() {
        return (flags & 1) != 0;
    }

    public boolean isManualPaused() {
        return manualPaused;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
