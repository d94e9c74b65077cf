package com.qq.e.comm.plugin.download.status;

/** Stand-in for the GDT ad SDK's status checks (not served by any registry): 1 installed, 4 downloading, 8 downloaded. */
public class DownloadStatusChecker {
    public static boolean isInstalled(int status) {
        return (status & 1) != 0;
    }

    public static boolean isDownloading(int status) {
        return (status & 4) != 0;
    }

    public static boolean isDownloaded(int status) {
        return (status & 8) != 0;
    }
}
