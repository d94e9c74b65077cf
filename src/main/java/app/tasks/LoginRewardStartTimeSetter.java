/*
 * Sets startDate to the current time when denglujiangli.instance is MainActivity.currentActivity,
 * otherwise to null; identity comparison means any other front activity clears it.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.denglujiangli;

import java.util.Date;

public class LoginRewardStartTimeSetter implements Runnable {
    public final denglujiangli activity;

    public LoginRewardStartTimeSetter(denglujiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == denglujiangli.instance) {
            activity.startDate = new Date();
        } else {
            activity.startDate = null;
        }
    }
}
