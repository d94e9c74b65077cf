package app.download.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;

import app.ads.core.AppDownloadCallback;
import app.ads.core.AppDownloadListener;
import app.ads.core.sdk.IDownloadListenerManager;
import app.ads.core.sdk.download.DownloadMode;
import app.ads.core.sdk.download.api.DownloadCallbackHolder;
import app.ads.core.sdk.internal.SdkContext;
import app.ads.core.sdk.internal.model.MaterialMeta;
import app.ads.core.sdk.ipc.binder.BinderPool;
import app.ads.core.sdk.utils.DialogHelper;
import app.ads.core.sdk.utils.Log2;
import app.downloader.core.impl.ad.model.AdDownloadModel;
import app.downloader.core.manager.DownloadDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Download of the app one ad offers: asks the user to confirm, then starts or pauses it through
 * the shared dispatcher, keeps its state and hands each state change to the registered callbacks.
 */
public class DownloadManager {
    /**
     * One thread serves all managers, so register and unregister tasks run in the order they were
     * queued.
     */
    public static final ExecutorService listenerExecutor = Executors.newSingleThreadExecutor();

    public final AtomicInteger status = new AtomicInteger(1);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicLong downloadId = new AtomicLong();
    public final DownloadCallbackHolder callbackHolder = new DownloadCallbackHolder();
    public final List<AppDownloadListener> multiProcessListeners = new CopyOnWriteArrayList<>();
    public final String processName;
    public final MaterialMeta material;
    public final AdDownloadController adController;
    public final DownloadStatusListener statusListener = new DownloadStatusListener(this);

    public DownloadManager(Context context, MaterialMeta adTemplate, String tag) {
        this.material = adTemplate;
        // The process name identifies this process to the listener service in notifyCallbacks.
        this.processName = context.getApplicationInfo().processName;
        // A null template gives the controller a null download URL.
        this.adController = new AdDownloadController(context, adTemplate != null ? adTemplate.downloadUrl : null, adTemplate, tag);
        // Bound under this object's hashCode. release unbinds with the same key, so the two must
        // stay matched.
        dispatcher().bind(context, hashCode(), statusListener, adController.downloadTask);
    }

    /** Asks to confirm the download: on an activity with a dialog of its own, else through the SDK's dialog. */
    public void download() {
        // The context is held weakly. Once it has been collected this is null, and the SDK dialog
        // is used instead.
        Context context = adController.contextRef != null ? adController.contextRef.get() : null;
        String name = material != null && material.appName != null ? material.appName : "this app";
        // A finishing activity cannot show a dialog, so that case also falls through to the SDK
        // dialog.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setTitle("Download")
                    .setMessage("Download " + name + "?")
                    .setPositiveButton("Download", new ConfirmDialogListener(this))
                    .setNegativeButton("Cancel", new DialogDismissListener(this))
                    .setOnCancelListener(new CancelDialogListener(this))
                    .show();
        } else {
            DialogHelper.show(SdkContext.getContext(), "Download", "Download " + name + "?", new StateCallback(this));
        }
    }

    /** Confirmed: the dispatcher starts the download, or pauses it when it is running. */
    public void refreshState() {
        // Sent under the controller's tag and the task's id. The shared dispatcher chooses between
        // start and pause.
        dispatcher().action(adController.tag, ((AdDownloadModel) adController.downloadTask).id, 2, null, null);
    }

    public void addCallback(AppDownloadCallback callback) {
        // In multi-process mode the callback is registered with the listener service on the
        // executor, off the caller's thread. Otherwise it is kept in this process.
        if (DownloadMode.isMultiProcess()) {
            listenerExecutor.execute(new RegisterListenerTask(this, callback));
        } else {
            callbackHolder.callbacks.add(callback);
        }
    }

    public void release() {
        adController.release();
        dispatcher().unbind(adController.tag, hashCode());
        if (DownloadMode.isMultiProcess()) {
            // Queued on the same single thread, so it runs after any register this manager queued
            // earlier.
            listenerExecutor.execute(new UnregisterListenerTask(this));
        }
        // The in-process callbacks are cleared in both modes.
        callbackHolder.callbacks.clear();
    }

    /** Hands an event to the listeners registered for this manager's process with the listener service. */
    public static void notifyCallbacks(DownloadManager manager, String method, long totalBytes, long currentBytes, String fileName, String appName) {
        // Looked up on each call. With no service binder this is null, and the event is dropped.
        IDownloadListenerManager listenerManager = IDownloadListenerManager.Stub.asInterface(
                BinderPool.getInstance(SdkContext.getContext()).queryBinder(3));
        if (listenerManager == null) {
            return;
        }
        try {
            listenerManager.executeCallback(manager.processName, method, totalBytes, currentBytes, fileName, appName);
        } catch (RemoteException e) {
            // A remote failure is logged and not rethrown, so a lost listener process does not
            // stop the caller.
            Log2.error("DMLibManager", "notifyCallbacks " + method, e);
        }
    }

    /**
     * Goes through LibHolder so the dispatcher follows the current SDK context.
     */
    private static DownloadDispatcher dispatcher() {
        return (DownloadDispatcher) LibHolder.getDownloadFacade().dispatcher;
    }
}
