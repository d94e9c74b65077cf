package com.qq.e.comm.plugin.w.a;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;

/**
 * Stand-in for the GDT ad SDK's ad click handling (not served by any registry): a click opens the
 * ad's click URL, its landing page, in the browser.
 */
public class d_2 {
    public static class a_2 {
        public final JSONObject a;
        public final String clickUrl;

        public a_2(JSONObject adInfo, String clickUrl) {
            this.a = adInfo;
            this.clickUrl = clickUrl;
        }
    }

    public static class b_2 {
        public final int downloadType;
        public final c_2 browser;
        public boolean confirm;

        public b_2(int downloadType, c_2 browser) {
            this.downloadType = downloadType;
            this.browser = browser;
        }

        public b_2 a(boolean confirm, boolean confirmWifi, boolean confirmNoWifi) {
            this.confirm = confirm;
            return this;
        }
    }

    public enum c_2 {
        Inner, Sys;

        public static c_2 a(String name) {
            return "Sys".equals(name) ? Sys : Inner;
        }
    }

    public static class e_2 {
        public final String threadId;
        public final com.qq.e.comm.plugin.a.f_2 type;
        public final String posId;

        public e_2(String threadId, com.qq.e.comm.plugin.a.f_2 type, String posId) {
            this.threadId = threadId;
            this.type = type;
            this.posId = posId;
        }
    }

    public static void a(View clickView, a_2 ad, e_2 record, b_2 config) {
        if (ad == null || ad.clickUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.clickUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        clickView.getContext().startActivity(intent);
    }
}
