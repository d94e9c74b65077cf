package com.qq.e.comm.plugin.download.core;

/** Stand-in for the GDT ad SDK's downloader interface (not served by any registry): what a finished download tells. */
public interface Downloader {
    String getErrorMessage();

    long getTotalCost();

    long getTimestamp();

    String getDownloadInfo();
}
