package app.ads.core.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import app.ads.core.AppDownloadListener;

/** Stand-in for the ad SDK's download listener service interface (not served by any registry): listeners kept per process name. */
public interface IDownloadListenerManager {
    void registerListener(String processName, AppDownloadListener listener) throws RemoteException;

    void unregisterListener(String processName, AppDownloadListener listener) throws RemoteException;

    void executeCallback(String processName, String method, long totalBytes, long currentBytes, String fileName, String appName) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadListenerManager {
        public static IDownloadListenerManager asInterface(IBinder binder) {
            return binder instanceof IDownloadListenerManager ? (IDownloadListenerManager) binder : null;
        }
    }
}
