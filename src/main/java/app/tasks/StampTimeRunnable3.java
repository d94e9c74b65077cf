/*
 * Writes the current time into pauseDate or clears it to null, depending on whether MainActivity's
 * current activity is this screen.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpanzhenrenshenhe;

import java.util.Date;

/**
 * Stamps pauseDate only while zhuanpanzhenrenshenhe is the current activity.
 */
public class StampTimeRunnable3 implements Runnable {
    public final zhuanpanzhenrenshenhe activity;

    public StampTimeRunnable3(zhuanpanzhenrenshenhe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The test reads zhuanpanzhenrenshenhe.instance but the write goes to the held activity,
        // so the two must be the same object for the stamp to land on the screen tested.
        if (MainActivity.currentActivity == zhuanpanzhenrenshenhe.instance) {
            activity.pauseDate = new Date();
        } else {
            activity.pauseDate = null;
        }
    }
}
