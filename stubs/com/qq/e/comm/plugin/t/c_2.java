package com.qq.e.comm.plugin.t;

import com.qq.e.comm.plugin.t.a.e_2;
import com.qq.e.comm.util.GDTLogger;

/** Stand-in for the GDT ad SDK's HTTP client (not served by any registry): with no network, it logs each request and sends nothing. */
public class c_2 {
    public static final c_2 a = new c_2();

    public void a(e_2 request) {
        GDTLogger.d("not sent: " + request);
    }
}
