package com.qq.e.comm.plugin.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for the GDT ad SDK's ad id maker (not served by any registry): a name-based UUID of its parts. */
public class a_2 {
    public static String a(String appId, String posId, String deviceId) {
        return UUID.nameUUIDFromBytes((appId + "/" + posId + "/" + deviceId).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
