package com.qq.e.comm.plugin.ab.b;

import org.json.JSONObject;

/** Stand-in for the GDT ad SDK's message to an ad page (not served by any registry): a name and values. */
public class b_2 {
    private final String name;
    private final JSONObject values;

    public b_2(String name, JSONObject values) {
        this.name = name;
        this.values = values;
    }

    public String a() {
        return name;
    }
}
