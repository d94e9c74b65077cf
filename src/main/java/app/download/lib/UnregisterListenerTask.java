/*
 * Runnable that unregisters, under the same processName, every wrapper recorded by
 * RegisterListenerTask from the cross-process listener service, then empties the list.
 */
package app.download.lib;

import android.os.RemoteException;

import app.ads.core.AppDownloadListener;
import app.ads.core.sdk.IDownloadListenerManager;
import app.ads.core.sdk.internal.SdkContext;
import app.ads.core.sdk.ipc.binder.BinderPool;
import app.ads.core.sdk.utils.Log2;

public class UnregisterListenerTask implements Runnable {

    public final DownloadManager manager;

    public UnregisterListenerTask(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        final BinderPool holder =
                BinderPool.getInstance(SdkContext.getContext());
        IDownloadListenerManager downloaderManager = IDownloadListenerManager.Stub.asInterface(
                holder.queryBinder(3));
        try {
            Log2.info("DMLibManager",
                    "unregisterMultiProcessListener, mTTAppDownloadListenerList size:" + this.manager.multiProcessListeners.size());
            // With no binder or no recorded listeners, nothing is cleared and the list keeps its
            // entries for a later run.
            if (downloaderManager != null
                    && this.manager.multiProcessListeners.size() > 0) {
                for (final AppDownloadListener listener : this.manager.multiProcessListeners) {
                    downloaderManager.unregisterListener(this.manager.processName, listener);
                }
                // Reached only if every unregister call returned. A RemoteException part way
                // through leaves the whole list in place, including entries already unregistered.
                this.manager.multiProcessListeners.clear();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
