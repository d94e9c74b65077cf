package com.qq.e.comm.plugin.a;

/** Stand-in for the GDT ad SDK's ad state (not served by any registry). */
public enum e_2 {
    INIT, CLOSE, DESTORY
}
