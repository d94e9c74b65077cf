package com.qq.e.comm.plugin.download;

/**
 * Stand-in for the GDT ad SDK's download error bits (not served by any registry): the bits a
 * download session sets, and the checks on a task's flags.
 */
public class ErrorCodes {
    public static final int NET_CONNECT = 0x1;
    public static final int NET_INTERRUPTED = 0x2;
    public static final int HTTP_STATUS = 0x4;
    public static final int FILE_WRITE = 0x10;
    public static final int PAUSED = 0x200;
    public static final int CANCELED = 0x400;

    public static boolean isNetworkError(int flags) {
        return (flags & (NET_CONNECT | NET_INTERRUPTED)) != 0;
    }

    public static boolean isNetworkInterrupted(int flags) {
        return (flags & NET_INTERRUPTED) != 0;
    }

    public static boolean isPaused(int flags) {
        return (flags & PAUSED) != 0;
    }

    public static boolean isCanceled(int flags) {
        return (flags & CANCELED) != 0;
    }

    public static int getErrorCode(int flags) {
        return flags;
    }
}
