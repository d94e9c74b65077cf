package com.zennolia.bzdd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.tasks.TestTimerTask;

import java.util.Timer;

/** Timer screen: a timer task ticks every second and the screen shows the count. */
public class test7 extends Activity {
    public static test7 instance;
    public TextView tickText;
    public int ticks;
    public final Timer timer = new Timer();

    /**
     * This touches a view, so it must run on the main thread. The Timer's thread must not call it
     * directly.
     */
    public static void onTimerTick(test7 page) {
        page.ticks++;
        page.tickText.setText("Ticks: " + page.ticks);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        tickText = new TextView(this);
        tickText.setText("Ticks: 0");
        setContentView(tickText);
        // The first tick comes one second after create, then one every second until onDestroy.
        timer.schedule(new TestTimerTask(this), 1000L, 1000L);
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
