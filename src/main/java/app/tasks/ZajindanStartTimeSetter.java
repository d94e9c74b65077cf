/*
 * Sets startDate to the current time when zajindanjiangli.instance is
 * MainActivity.currentActivity, otherwise to null; the comparison is by reference, so any other
 * front activity clears it.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindanjiangli;

import java.util.Date;

public class ZajindanStartTimeSetter implements Runnable {

    public final zajindanjiangli activity;

    public ZajindanStartTimeSetter(zajindanjiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == zajindanjiangli.instance) {
            this.activity.startDate = new Date();
        } else {
            this.activity.startDate = null;
        }
    }
}
