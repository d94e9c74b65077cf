package com.qq.e.comm.plugin.a;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the GDT ad SDK's touch and exposure tracker (not served by any registry): it keeps nothing. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(View view) {
    }

    public void a(View view, MotionEvent event) {
    }
}
