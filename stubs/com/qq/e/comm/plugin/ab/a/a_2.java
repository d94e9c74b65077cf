package com.qq.e.comm.plugin.ab.a;

import org.json.JSONObject;

/** Stand-in for the GDT ad SDK's ad page life event (not served by any registry): a kind and its values. */
public class a_2 {
    public enum Kind {
        ADLoadSucc, ResourceLoadFail, ADLoadFail, ADReady, PopupClosed, Exposured, Clicked, ADLeftApplication
    }

    private final Kind kind;
    private final JSONObject values;

    public a_2(Kind kind, JSONObject values) {
        this.kind = kind;
        this.values = values == null ? new JSONObject() : values;
    }

    public Kind a() {
        return kind;
    }

    public JSONObject b() {
        return values;
    }
}
