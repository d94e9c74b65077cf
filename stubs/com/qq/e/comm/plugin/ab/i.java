package com.qq.e.comm.plugin.ab;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.plugin.ab.a.a_2;
import com.qq.e.comm.plugin.ab.a.b_2;
import com.qq.e.comm.plugin.ab.c.k;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the GDT ad SDK's ad web page (not served by any registry): a plain "Ad" view
 * instead of a web page. Loading a URL reports ADLoadSucc and ADReady, the "expandAd" message
 * reports Exposured, a click reports Clicked. No network.
 */
public class i {
    private final TextView view;
    private final b_2 listener;
    private final List<k> handlers = new ArrayList<>();
    private boolean destroyed;

    i(Context context, b_2 listener) {
        this.listener = listener;
        view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(32);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x99, 0x33, 0xcc));
        view.setMinimumHeight(600);
        view.setOnClickListener(v -> report(a_2.Kind.Clicked, null));
    }

    public View a() {
        return view;
    }

    public i b() {
        return this;
    }

    public void a(String url) {
        new Handler(Looper.getMainLooper()).post(() -> {
            report(a_2.Kind.ADLoadSucc, new JSONObject());
            report(a_2.Kind.ADReady, null);
        });
    }

    public void a(com.qq.e.comm.plugin.ab.b.b_2 message) {
        if ("expandAd".equals(message.a())) {
            report(a_2.Kind.Exposured, null);
        }
    }

    public void a(Collection<k> commandHandlers) {
        handlers.addAll(commandHandlers);
    }

    public void c() {
        destroyed = true;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void report(a_2.Kind kind, JSONObject values) {
        if (!destroyed && listener != null) {
            listener.a(new a_2(kind, values));
        }
    }
}
