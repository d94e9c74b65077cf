package com.qq.e.comm.plugin.y;

/** Stand-in for the GDT ad SDK's report details (not served by any registry). */
public class c_2 {
    public String posId;

    public c_2 a(String pos) {
        this.posId = pos;
        return this;
    }

    @Override
    public String toString() {
        return "posId=" + posId;
    }
}
