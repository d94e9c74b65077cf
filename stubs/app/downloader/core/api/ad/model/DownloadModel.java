package app.downloader.core.api.ad.model;

/** Stand-in for the downloader's download description (not served by any registry). */
public interface DownloadModel {
    long getId();

    String getDownloadUrl();
}
