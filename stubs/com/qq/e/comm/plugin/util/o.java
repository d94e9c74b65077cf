package com.qq.e.comm.plugin.util;

import java.util.UUID;

/** Stand-in for the GDT ad SDK's device id (not served by any registry): a random id for this run. */
public class o {
    private static final String ID = UUID.randomUUID().toString();

    public static String b() {
        return ID;
    }
}
