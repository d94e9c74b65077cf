package app.downloader.core.engine.base.model;

import java.io.File;

/** Stand-in for the downloader's record of one download (not served by any registry). */
public class DownloadEntry {
    public final long id;
    public final String url;
    public final File file;

    public DownloadEntry(long id, String url, File file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }
}
