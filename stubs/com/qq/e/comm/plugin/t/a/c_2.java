package com.qq.e.comm.plugin.t.a;

import android.net.Uri;

/** Stand-in for the GDT ad SDK's HTTP request (not served by any registry): a URL with its query values. */
public class c_2 implements e_2 {
    private final Uri.Builder url;
    private final a_2 method;

    public c_2(String url, a_2 method, byte[] body) {
        this.url = Uri.parse(url).buildUpon();
        this.method = method;
    }

    @Override
    public void b(String key, String value) {
        url.appendQueryParameter(key, value);
    }

    @Override
    public String toString() {
        return method + " " + url.build();
    }
}
