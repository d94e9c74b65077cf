package com.qq.e.comm.plugin.download;

/** Stand-in for the GDT ad SDK's download outcome (not served by any registry). */
public enum DownloadResult {
    SUCC, FAIL, FAIL_BY_NET, FAIL_BY_DELAY_DOWNLOAD, CANCEL
}
