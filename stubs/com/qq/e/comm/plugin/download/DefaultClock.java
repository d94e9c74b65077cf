package com.qq.e.comm.plugin.download;

import android.os.SystemClock;

/** Stand-in for the GDT ad SDK's system clock (not served by any registry). */
public class DefaultClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsed() {
        return SystemClock.elapsedRealtime();
    }
}
