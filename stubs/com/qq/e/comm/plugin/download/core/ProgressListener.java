package com.qq.e.comm.plugin.download.core;

/** Stand-in for the GDT ad SDK's download progress listener (not served by any registry). */
public interface ProgressListener {
    void onProgress(long currentSize, long totalSize);
}
