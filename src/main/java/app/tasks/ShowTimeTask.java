/*
 * Sets pauseTime to now when yaoqianshu is the current activity and clears it to null otherwise,
 * so no earlier date is kept.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshu;

import java.util.Date;

public class ShowTimeTask implements Runnable {
    public final yaoqianshu owner;

    public ShowTimeTask(yaoqianshu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.pauseTime = null;
        if (MainActivity.currentActivity == yaoqianshu.instance) {
            owner.pauseTime = new Date();
        }
    }
}
