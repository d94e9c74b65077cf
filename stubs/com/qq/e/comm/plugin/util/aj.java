package com.qq.e.comm.plugin.util;

import android.util.Log;

import com.qq.e.comm.plugin.t.a.e_2;

/** Stand-in for the GDT ad SDK's log helper (not served by any registry). */
public class aj {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static String a(e_2 request) {
        return String.valueOf(request);
    }
}
