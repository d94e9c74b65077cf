package app.ads.core.sdk.utils;

import android.util.Log;

/** Stand-in for the ad SDK's logger (not served by any registry): writes to the Android log. */
public class Log2 {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
