package com.qq.e.comm.plugin.download.tracker;

import com.qq.e.comm.plugin.download.AppDownloadTask;

/** Stand-in for the GDT ad SDK's recovered task policy (not served by any registry). */
public interface TaskTracker {
    boolean shouldRemove(AppDownloadTask task);

    boolean canResume(AppDownloadTask task);
}
