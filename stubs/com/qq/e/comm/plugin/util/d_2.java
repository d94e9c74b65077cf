package com.qq.e.comm.plugin.util;

import org.json.JSONObject;

/** Stand-in for the GDT ad SDK's ad data reader (not served by any registry): an ad naming a package is an app download ad. */
public class d_2 {
    public static String f(JSONObject adInfo) {
        return adInfo == null ? null : adInfo.optString("pkg_name", null);
    }

    public static boolean a(JSONObject adInfo) {
        String pkg = f(adInfo);
        return pkg != null && pkg.length() > 0;
    }
}
