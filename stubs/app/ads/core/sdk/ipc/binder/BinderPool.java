package app.ads.core.sdk.ipc.binder;

import android.content.Context;
import android.os.IBinder;

import app.ads.core.AppDownloadListener;
import app.ads.core.sdk.IDownloadListenerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's binder pool (not served by any registry): in this one process, code 3
 * gives the download listener service, which calls each listener registered for a process name.
 */
public class BinderPool {
    private static BinderPool instance;
    private final ListenerManager listenerManager = new ListenerManager();

    public static synchronized BinderPool getInstance(Context context) {
        if (instance == null) {
            instance = new BinderPool();
        }
        return instance;
    }

    public IBinder queryBinder(int code) {
        return code == 3 ? listenerManager : null;
    }

    static class ListenerManager extends IDownloadListenerManager.Stub {
        private final Map<String, List<AppDownloadListener>> listeners = new HashMap<>();

        @Override
        public synchronized void registerListener(String processName, AppDownloadListener listener) {
            listeners.computeIfAbsent(processName, k -> new ArrayList<>()).add(listener);
        }

        @Override
        public synchronized void unregisterListener(String processName, AppDownloadListener listener) {
            List<AppDownloadListener> list = listeners.get(processName);
            if (list != null) {
                list.remove(listener);
            }
        }

        @Override
        public void executeCallback(String processName, String method, long totalBytes, long currentBytes, String fileName, String appName) {
            List<AppDownloadListener> list;
            synchronized (this) {
                list = new ArrayList<>(listeners.getOrDefault(processName, new ArrayList<>()));
            }
            for (AppDownloadListener listener : list) {
                listener.executeCallback(method, totalBytes, currentBytes, fileName, appName);
            }
        }
    }
}
