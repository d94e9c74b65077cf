/*
 * Records the current time in startTime when yaoqianshuzhenrenshenhe.instance is
 * MainActivity.currentActivity, otherwise resets it to null; the check is by identity, so any
 * other front activity clears the value.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshuzhenrenshenhe;

import java.util.Date;

public class YaoqianStartTimeSetter implements Runnable {

    public final yaoqianshuzhenrenshenhe activity;

    public YaoqianStartTimeSetter(yaoqianshuzhenrenshenhe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == yaoqianshuzhenrenshenhe.instance) {
            this.activity.startTime = new Date();
        } else {
            this.activity.startTime = null;
        }
    }
}
