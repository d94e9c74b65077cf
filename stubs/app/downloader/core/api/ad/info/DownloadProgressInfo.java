package app.downloader.core.api.ad.info;

/** Stand-in for the downloader's progress of one download (not served by any registry). */
public class DownloadProgressInfo {
    public final long id;
    public final long totalBytes;
    public final long currentBytes;
    public final String fileName;

    public DownloadProgressInfo(long id, long totalBytes, long currentBytes, String fileName) {
        this.id = id;
        this.totalBytes = totalBytes;
        this.currentBytes = currentBytes;
        this.fileName = fileName;
    }
}
