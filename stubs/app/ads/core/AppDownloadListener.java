package app.ads.core;

/** Stand-in for the ad SDK's cross-process app download listener (not served by any registry): one call per event, named by its callback method. */
public interface AppDownloadListener {
    void executeCallback(String method, long totalBytes, long currentBytes, String fileName, String appName);
}
