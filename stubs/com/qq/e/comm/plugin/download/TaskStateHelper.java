package com.qq.e.comm.plugin.download;

import com.qq.e.comm.util.GDTLogger;

/** Stand-in for the GDT ad SDK's download state reports (not served by any registry): logs them. */
public class TaskStateHelper {
    public static void onStart(AppDownloadTask task) {
        GDTLogger.d(task.getPackageName() + " download started");
    }

    public static void onSuccess(AppDownloadTask task) {
        GDTLogger.d(task.getPackageName() + " download finished");
    }
}
