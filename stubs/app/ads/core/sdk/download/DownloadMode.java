package app.ads.core.sdk.download;

/** Stand-in for the ad SDK's download mode (not served by any registry): single process unless set. */
public class DownloadMode {
    public static volatile boolean multiProcess;

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
