package com.qq.e.comm.util;

import android.util.Log;

/** Stand-in for the GDT ad SDK's logger (not served by any registry): writes to the Android log. */
public class GDTLogger {
    public static void d(String msg) {
        Log.d("gdt_ad_mob", msg);
    }

    public static void w(String msg, Throwable t) {
        Log.w("gdt_ad_mob", msg, t);
    }
}
