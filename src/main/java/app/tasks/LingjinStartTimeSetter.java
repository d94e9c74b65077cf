/*
 * Records the current time in startDate when lingjinbijiangli.instance is
 * MainActivity.currentActivity, otherwise resets it to null; the check is by reference, not
 * equality.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.lingjinbijiangli;

import java.util.Date;

public class LingjinStartTimeSetter implements Runnable {

    public final lingjinbijiangli activity;

    public LingjinStartTimeSetter(lingjinbijiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == lingjinbijiangli.instance) {
            activity.startDate = new Date();
        } else {
            activity.startDate = null;
        }
    }
}
