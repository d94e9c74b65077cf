package com.qq.e.comm.plugin.ab;

/** Stand-in for the GDT ad SDK's ad page owner interface (not served by any registry): ids and ad type. */
public interface d_2 {
    String a();

    String b();

    com.qq.e.comm.plugin.a.f_2 c();
}
