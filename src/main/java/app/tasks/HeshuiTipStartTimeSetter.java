/*
 * Sets lastPauseTime to now when heshuixiaotishi.instance is MainActivity.currentActivity, and to
 * null otherwise; the comparison is by reference, so any other front activity clears it.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.heshuixiaotishi;

import java.util.Date;

public class HeshuiTipStartTimeSetter implements Runnable {

    public final heshuixiaotishi activity;

    public HeshuiTipStartTimeSetter(heshuixiaotishi activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == heshuixiaotishi.instance) {
            activity.lastPauseTime = new Date();
        } else {
            activity.lastPauseTime = null;
        }
    }
}
