package com.qq.e.comm.plugin.download;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GDT ad SDK's download task table (not served by any registry): the tasks by package, kept in memory. */
public class DownloadTaskDao {
    private static DownloadTaskDao instance;
    private final Map<String, AppDownloadTask> tasks = new HashMap<>();

    public static synchronized DownloadTaskDao getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadTaskDao();
        }
        return instance;
    }

    public synchronized TaskRecord query(String packageName) {
        return tasks.get(packageName);
    }

    public synchronized void insert(AppDownloadTask task) {
        tasks.put(task.getPackageName(), task);
    }

    public synchronized void insertDelayed(AppDownloadTask task) {
        tasks.put(task.getPackageName(), task);
    }

    public synchronized void update(AppDownloadTask task) {
        tasks.put(task.getPackageName(), task);
    }

    public synchronized void delete(AppDownloadTask task) {
        tasks.remove(task.getPackageName());
    }
}
