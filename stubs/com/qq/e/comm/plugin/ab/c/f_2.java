package com.qq.e.comm.plugin.ab.c;

/** Stand-in for one of the GDT ad SDK's ad page command handlers (not served by any registry); the stand-in page sends it nothing. */
public class f_2 implements k {
    public static class a_2 {
        public static final k a = new f_2();
    }
}
