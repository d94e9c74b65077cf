/*
 * Sets the activity's startDate to the current time when chengyujielongshibai.instance is
 * MainActivity.currentActivity, and resets it to null otherwise; the check compares references, so
 * any other activity in front clears it.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielongshibai;

import java.util.Date;

public class ChengyuStartTimeSetter implements Runnable {

    public final chengyujielongshibai activity;

    public ChengyuStartTimeSetter(chengyujielongshibai activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == chengyujielongshibai.instance) {
            activity.startDate = new Date();
        } else {
            activity.startDate = null;
        }
    }
}
