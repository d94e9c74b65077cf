package com.qq.e.comm.plugin.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Stand-in for the GDT ad SDK's holder of the activity showing an ad (not served by any registry). */
public class ad {
    private WeakReference<Activity> activity;

    public void a(Activity showing) {
        activity = new WeakReference<>(showing);
    }

    public void a() {
        activity = null;
    }
}
