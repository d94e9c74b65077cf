package com.qq.e.comm.plugin.download;

/** Stand-in for the GDT ad SDK's clock (not served by any registry). */
public interface Clock {
    long now();

    long elapsed();
}
