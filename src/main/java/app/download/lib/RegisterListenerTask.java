/*
 * Runnable that registers one AppDownloadCallback under the manager's processName with the
 * download-listener service in another process, reached through the BinderPool.
 */
package app.download.lib;

import android.os.RemoteException;

import app.ads.core.AppDownloadCallback;
import app.ads.core.sdk.IDownloadListenerManager;
import app.ads.core.sdk.internal.SdkContext;
import app.ads.core.sdk.ipc.binder.BinderPool;
import app.ads.core.sdk.ipc.binder.wrapper.AppDownloadListenerWrapper;
import app.ads.core.sdk.utils.Log2;

public class RegisterListenerTask implements Runnable {

    public final DownloadManager manager;
    public final AppDownloadCallback listener;

    public RegisterListenerTask(
            final DownloadManager manager,
            final AppDownloadCallback listener
    ) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        final BinderPool holder =
                BinderPool.getInstance(SdkContext.getContext());
        final AppDownloadListenerWrapper multiProcListener = new AppDownloadListenerWrapper(this.listener);
        // If no binder comes back, the task ends without registering or recording anything.
        IDownloadListenerManager downloaderManager = IDownloadListenerManager.Stub.asInterface(
                holder.queryBinder(3));
        if (downloaderManager == null) {
            return;
        }
        try {
            downloaderManager.registerListener(this.manager.processName, multiProcListener);
            // The wrapper is recorded only after registerListener returns, so
            // multiProcessListeners holds exactly what UnregisterListenerTask must later remove.
            // On a RemoteException it is not recorded.
            this.manager.multiProcessListeners.add(multiProcListener);
            Log2.info("DMLibManager",
                    "registerMultiProcessListener, mTTAppDownloadListenerList size:" + this.manager.multiProcessListeners.size());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
