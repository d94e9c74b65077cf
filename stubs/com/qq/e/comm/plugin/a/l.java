package com.qq.e.comm.plugin.a;

/** Stand-in for the GDT ad SDK's state checks (not served by any registry): a destroyed ad refuses every action. */
public class l {
    /** True when the state refuses the action. */
    public static boolean a(e_2 state, String action) {
        return state == e_2.DESTORY;
    }

    /** True when the state allows the action. */
    public static boolean b(e_2 state, String action) {
        return state != e_2.DESTORY;
    }
}
