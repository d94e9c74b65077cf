/*
 * Sets pauseTime to the current time when xinrentishi is MainActivity's current activity, and to
 * null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.xinrentishi;

import java.util.Date;

public class StampTimeRunnable implements Runnable {
    public final xinrentishi activity;

    public StampTimeRunnable(xinrentishi activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This is a reference comparison, so only the very object stored as xinrentishi.instance
        // counts as current.
        if (MainActivity.currentActivity == xinrentishi.instance) {
            activity.pauseTime = new Date();
        } else {
            activity.pauseTime = null;
        }
    }
}
