package com.qq.e.comm.plugin.download;

import com.qq.e.comm.util.GDTLogger;

import org.json.JSONObject;

/** Stand-in for the GDT ad SDK's download reports (not served by any registry): logs them, sends nothing. */
public class DownloadReporter {
    private final AppDownloadTask task;

    public DownloadReporter(AppDownloadTask task) {
        this.task = task;
    }

    public void reportResult(DownloadResult result, int flags) {
        GDTLogger.d(task.getPackageName() + " download " + result + " flags " + flags);
    }

    public void reportInstall(boolean started) {
        GDTLogger.d(task.getPackageName() + " install started " + started);
    }

    public void reportDbError(String where, String message) {
        GDTLogger.d(where + ": " + message);
    }

    public void reportTrace(JSONObject trace) {
        GDTLogger.d(String.valueOf(trace));
    }
}
