package com.qq.e.comm.plugin.ab.c;

/** Stand-in for the GDT ad SDK's ad page command handler (not served by any registry). */
public interface k {
}
