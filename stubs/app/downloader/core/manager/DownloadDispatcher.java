package app.downloader.core.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.downloader.core.api.ad.info.DownloadProgressInfo;
import app.downloader.core.api.ad.model.DownloadControlSettings;
import app.downloader.core.api.ad.model.DownloadEventSettings;
import app.downloader.core.api.ad.model.DownloadModel;
import app.downloader.core.api.ad.model.DownloadStatusChangeListener;
import app.downloader.core.api.ad.model.callback.DownloadCompletedListener;
import app.downloader.core.engine.base.exception.DownloadError;
import app.downloader.core.engine.base.model.DownloadEntry;
import app.downloader.core.manager.market.AppOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the downloader's dispatcher (not served by any registry). Downloads are keyed by
 * URL; bind and unbind add and remove status listeners; action 2 (a click) starts the download,
 * or pauses a running one. It fetches the URL over HTTP on a worker thread into the app's files,
 * reports idle, active, paused, failed and finished to the bound listeners and the completed
 * listener on the main thread, opens the installer on the finished file, and reports the next
 * package added (PACKAGE_ADDED) as the finished app installed.
 */
public class DownloadDispatcher {
    static final int IDLE = 1, ACTIVE = 3, PAUSED = 4, FAILED = 5, FINISHED = 6, INSTALLED = 7;

    static class Task {
        DownloadModel model;
        final Map<Integer, DownloadStatusChangeListener> listeners = new LinkedHashMap<>();
        volatile int state = IDLE;
        volatile long total;
        volatile long current;
        File file;
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Task> tasks = new HashMap<>();
    volatile DownloadCompletedListener completedListener;
    private boolean receiverRegistered;

    DownloadDispatcher(Context context) {
        this.context = context;
    }

    public synchronized void bind(Context ctx, int hash, DownloadStatusChangeListener listener, DownloadModel model) {
        if (model == null || model.getDownloadUrl() == null) {
            return;
        }
        Task task = tasks.computeIfAbsent(model.getDownloadUrl(), url -> new Task());
        task.model = model;
        if (listener != null) {
            task.listeners.put(hash, listener);
            DownloadProgressInfo info = info(task);
            int state = task.state;
            main.post(() -> tell(listener, state, info));
        }
        registerInstallReceiver();
    }

    public synchronized void unbind(String url, int hash) {
        Task task = tasks.get(url);
        if (task != null) {
            task.listeners.remove(hash);
        }
    }

    public synchronized void action(String url, long id, int type, DownloadEventSettings eventSettings, DownloadControlSettings controlSettings) {
        Task task = tasks.get(url);
        if (task == null || type != 2 || task.state == FINISHED || task.state == INSTALLED) {
            return;
        }
        if (task.state == ACTIVE) {
            task.state = PAUSED;
            return;
        }
        task.state = ACTIVE;
        task.current = 0;
        DownloadCompletedListener completed = completedListener;
        if (completed != null) {
            main.post(() -> completed.onDownloadStart(task.model, eventSettings, controlSettings));
        }
        new Thread(() -> download(task), "ad-download").start();
    }

    private void download(Task task) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "downloads");
        dir.mkdirs();
        task.file = new File(dir, task.model.getId() + ".apk");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(task.model.getDownloadUrl()).openConnection();
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            task.total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(task.file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) >= 0) {
                    if (task.state != ACTIVE) {
                        notifyState(task);
                        return;
                    }
                    out.write(buf, 0, n);
                    task.current += n;
                    notifyState(task);
                }
            }
            task.total = task.current;
            task.state = FINISHED;
            notifyState(task);
            DownloadCompletedListener completed = completedListener;
            if (completed != null) {
                main.post(() -> completed.onDownloadFinished(entry(task), task.model.getDownloadUrl()));
            }
            openInstaller(task.file);
        } catch (IOException e) {
            task.state = FAILED;
            notifyState(task);
            DownloadCompletedListener completed = completedListener;
            if (completed != null) {
                main.post(() -> completed.onDownloadFailed(entry(task), new DownloadError(1000, String.valueOf(e)), task.model.getDownloadUrl()));
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void openInstaller(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    private synchronized void registerInstallReceiver() {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onPackageAdded(intent.getData().getSchemeSpecificPart());
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void onPackageAdded(String packageName) {
        List<Task> finished = new ArrayList<>();
        synchronized (this) {
            for (Task task : tasks.values()) {
                if (task.state == FINISHED) {
                    finished.add(task);
                }
            }
        }
        for (Task task : finished) {
            task.state = INSTALLED;
            AppOpenHelper.getInstance().lastInstalledPackage = packageName;
            notifyState(task);
            DownloadCompletedListener completed = completedListener;
            if (completed != null) {
                main.post(() -> completed.onInstalled(entry(task), task.model.getDownloadUrl()));
            }
        }
    }

    private void notifyState(Task task) {
        int state = task.state;
        DownloadProgressInfo info = info(task);
        List<DownloadStatusChangeListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(task.listeners.values());
        }
        main.post(() -> {
            for (DownloadStatusChangeListener listener : listeners) {
                tell(listener, state, info);
            }
        });
    }

    private static DownloadProgressInfo info(Task task) {
        return new DownloadProgressInfo(task.model.getId(), task.total, task.current, task.file == null ? null : task.file.getPath());
    }

    private static DownloadEntry entry(Task task) {
        return new DownloadEntry(task.model.getId(), task.model.getDownloadUrl(), task.file);
    }

    private static void tell(DownloadStatusChangeListener listener, int state, DownloadProgressInfo info) {
        int percent = info.totalBytes > 0 ? (int) (info.currentBytes * 100 / info.totalBytes) : 0;
        switch (state) {
            case ACTIVE:
                listener.onDownloadActive(info, percent);
                break;
            case PAUSED:
                listener.onDownloadPaused(info, percent);
                break;
            case FAILED:
                listener.onDownloadFailed(info);
                break;
            case FINISHED:
                listener.onDownloadFinished(info);
                break;
            case INSTALLED:
                listener.onInstalled(info);
                break;
            default:
                listener.onIdle();
        }
    }
}
