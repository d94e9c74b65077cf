/*
 * Sets startTime to now when yaoqianshutishipage.instance is MainActivity.currentActivity,
 * otherwise to null; the check compares references, so any other front activity clears it.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshutishipage;

import java.util.Date;

public class StartTimeSetter implements Runnable {

    public final yaoqianshutishipage activity;

    public StartTimeSetter(yaoqianshutishipage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == yaoqianshutishipage.instance) {
            activity.startTime = new Date();
        } else {
            activity.startTime = null;
        }
    }
}
