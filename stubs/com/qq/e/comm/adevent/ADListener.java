package com.qq.e.comm.adevent;

/** Stand-in for the GDT ad SDK's ad event listener (not served by any registry). */
public interface ADListener {
    void onADEvent(ADEvent event);
}
