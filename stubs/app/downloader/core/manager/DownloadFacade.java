package app.downloader.core.manager;

import android.content.Context;

import app.downloader.core.api.ad.model.callback.DownloadCompletedListener;

/** Stand-in for the downloader's entry point (not served by any registry): one dispatcher for the app's context. */
public class DownloadFacade {
    private static DownloadFacade instance;
    private final Context context;
    public final Object dispatcher;

    private DownloadFacade(Context context) {
        this.context = context;
        dispatcher = new DownloadDispatcher(context);
    }

    public static synchronized DownloadFacade getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadFacade(context.getApplicationContext());
        }
        return instance;
    }

    public DownloadFacade setCompletedListener(DownloadCompletedListener listener) {
        ((DownloadDispatcher) dispatcher).completedListener = listener;
        return this;
    }
}
