package com.qq.e.comm.plugin.b.d;

/** Stand-in for the GDT ad SDK's app status check (not served by any registry): status 1 is installed. */
public class d_2 {
    public static boolean a(int status) {
        return status == 1;
    }
}
