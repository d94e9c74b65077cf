package com.qq.e.comm.plugin.a;

/** Stand-in for the GDT ad SDK's ad type (not served by any registry): a code for each type. */
public enum f_2 {
    UNKNOWN(0), INTERSTITIAL(2);

    private final int code;

    f_2(int code) {
        this.code = code;
    }

    public int b() {
        return code;
    }

    public static f_2 a(int code) {
        for (f_2 type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
