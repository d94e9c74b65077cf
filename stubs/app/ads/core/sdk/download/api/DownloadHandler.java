package app.ads.core.sdk.download.api;

import android.app.Activity;
import android.view.View;

import app.ads.core.AppDownloadCallback;

/** Stand-in for the ad SDK's download handler interface (not served by any registry). */
public interface DownloadHandler {
    interface ActionListener {
    }

    void pause();

    void setActionListener(int code, ActionListener listener);

    void release();

    void registerCallback(AppDownloadCallback listener, boolean registerForAllMatchingDownloads);

    void onResume();

    void onAttach();

    void reset();

    void setActivity(Activity activity);

    void addCallback(AppDownloadCallback listener);

    void onPause();

    boolean tryStart(boolean enabled);

    boolean tryOpen(boolean enabled);

    boolean isDownloaded();

    boolean isDownloading();

    boolean isPaused();

    void setAnchorView(View view);

    boolean isInstalled();
}
