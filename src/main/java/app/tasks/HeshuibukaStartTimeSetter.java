/*
 * Stores the current time in lastPauseTime when heshuibuka.instance is
 * MainActivity.currentActivity, otherwise sets it to null; identity comparison means any other
 * front activity clears it.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.heshuibuka;

import java.util.Date;

public class HeshuibukaStartTimeSetter implements Runnable {

    public final heshuibuka activity;

    public HeshuibukaStartTimeSetter(heshuibuka activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == heshuibuka.instance) {
            activity.lastPauseTime = new Date();
        } else {
            activity.lastPauseTime = null;
        }
    }
}
