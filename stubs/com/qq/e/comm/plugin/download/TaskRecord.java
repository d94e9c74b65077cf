package com.qq.e.comm.plugin.download;

/** Stand-in for the GDT ad SDK's stored download record (not served by any registry): when it started. */
public class TaskRecord {
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
