package com.qq.e.comm.plugin.t.a;

/** Stand-in for the GDT ad SDK's HTTP request interface (not served by any registry). */
public interface e_2 {
    enum a_2 {
        GET, POST
    }

    void b(String key, String value);
}
