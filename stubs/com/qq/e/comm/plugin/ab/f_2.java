package com.qq.e.comm.plugin.ab;

import android.content.Context;

import com.qq.e.comm.plugin.ab.a.b_2;

/** Stand-in for the GDT ad SDK's ad page builder (not served by any registry). */
public class f_2 {
    private final Context context;
    private b_2 listener;

    public f_2(Context context, d_2 owner) {
        this.context = context;
    }

    public f_2 a(b_2 lifeListener) {
        this.listener = lifeListener;
        return this;
    }

    public f_2 a(boolean transparent) {
        return this;
    }

    public i a() {
        return new i(context, listener);
    }
}
