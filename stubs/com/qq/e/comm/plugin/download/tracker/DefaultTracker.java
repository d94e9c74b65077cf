package com.qq.e.comm.plugin.download.tracker;

import com.qq.e.comm.plugin.download.AppDownloadTask;

/** Stand-in for the GDT ad SDK's default recovered task policy (not served by any registry): a task without a URL is dropped, the others resume. */
public class DefaultTracker implements TaskTracker {
    @Override
    public boolean shouldRemove(AppDownloadTask task) {
        return task.getDownloadUrl() == null;
    }

    @Override
    public boolean canResume(AppDownloadTask task) {
        return true;
    }
}
