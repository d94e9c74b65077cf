/*
 * Records the current time in startTime, or resets it to null, depending on which page
 * MainActivity reports as current.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyuzhengquetishipage;

import java.util.Date;

/**
 * Stamps startTime only while this page is the current MainActivity.currentActivity.
 */
public class StampTimeRunnable2 implements Runnable {
    public final chengyuzhengquetishipage activity;

    public StampTimeRunnable2(chengyuzhengquetishipage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This is an identity check against the static instance. If currentActivity is any other
        // page, startTime is overwritten with null, so no older stamp remains.
        if (MainActivity.currentActivity == chengyuzhengquetishipage.instance) {
            activity.startTime = new Date();
        } else {
            activity.startTime = null;
        }
    }
}
