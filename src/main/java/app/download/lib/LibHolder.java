package app.download.lib;

import android.content.Context;

import app.ads.core.sdk.internal.SdkContext;
import app.downloader.core.manager.DownloadFacade;

import org.json.JSONObject;

/** Holds the download engine shared by every ad download, with its completion listener and context. */
public class LibHolder {
    public static Context context;
    public static JSONObject downloadSettings = new JSONObject();
    private static DownloadFacade downloadFacade;

    public static synchronized DownloadFacade getDownloadFacade() {
        Context app = SdkContext.getContext();
        // The context is compared by reference. A new SDK context gets a new facade with a new
        // completion listener.
        if (downloadFacade == null || context != app) {
            context = app;
            downloadFacade = DownloadFacade.getInstance(app).setCompletedListener(new LibCompleteListener());
        }
        return downloadFacade;
    }
}
