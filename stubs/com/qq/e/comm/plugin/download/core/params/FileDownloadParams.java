package com.qq.e.comm.plugin.download.core.params;

import java.io.File;

/** Stand-in for the GDT ad SDK's download parameters (not served by any registry): the URL and the file to write. */
public class FileDownloadParams {
    public final String url;
    public final File file;
    public final long startElapsed;
    public final String packageName;

    public FileDownloadParams(String url, File file, long startElapsed, String packageName) {
        this.url = url;
        this.file = file;
        this.startElapsed = startElapsed;
        this.packageName = packageName;
    }
}
