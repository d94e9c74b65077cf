package com.qq.e.comm.plugin.download;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's app download status store (not served by any registry): per
 * package, 1 installed, 4 downloading, 8 downloaded, 16 failed, 32 paused, 64 canceled; an
 * installed package reads 1 whatever was stored.
 */
public class StatusStore {
    public static class StatusHolder {
        public static final StatusStore INSTANCE = new StatusStore();
    }

    private final Map<String, Integer> status = new HashMap<>();
    private final Map<String, Integer> progress = new HashMap<>();

    public synchronized int getStatus(Context context, String packageName) {
        if (n.a.a(packageName) == 1) {
            return 1;
        }
        Integer s = status.get(packageName);
        return s == null ? 0 : s;
    }

    public synchronized void setStatus(String packageName, int s) {
        status.put(packageName, s);
    }

    public synchronized void updateProgress(String packageName, int percent, long totalSize) {
        progress.put(packageName, percent);
    }

    public synchronized int getProgress(String packageName) {
        Integer p = progress.get(packageName);
        return p == null ? 0 : p;
    }
}
