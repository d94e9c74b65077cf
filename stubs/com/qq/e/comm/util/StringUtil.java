package com.qq.e.comm.util;

/** Stand-in for the GDT ad SDK's string helper (not served by any registry). */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
