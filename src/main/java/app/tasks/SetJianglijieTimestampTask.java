/*
 * Records the current time in the jianglijieguobushu owner's lastResumeDate when its static
 * instance is MainActivity's currentActivity, and null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jianglijieguobushu;

import java.util.Date;

public class SetJianglijieTimestampTask implements Runnable {

    public final jianglijieguobushu owner;

    public SetJianglijieTimestampTask(jianglijieguobushu value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        Date date;
        // This compares references, so only the same object counts as current.
        if (MainActivity.currentActivity == jianglijieguobushu.instance) {
            date = new Date();
        } else {
            date = null;
        }

        // Written to the owner, whereas the check used the static instance.
        owner.lastResumeDate = date;
    }
}
