package com.qq.e.comm.plugin.ab.a;

/** Stand-in for the GDT ad SDK's ad page life event listener (not served by any registry). */
public interface b_2 {
    void a(a_2 lifeEvent);
}
