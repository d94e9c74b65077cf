/*
 * The delayed step of MainInitTask; it calls MainActivity.initContent with the owner task's
 * activity.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;

public class ShowMainDelayTask implements Runnable {
    public final MainInitTask owner;

    public ShowMainDelayTask(MainInitTask mainInitTask) {
        this.owner = mainInitTask;
    }

    @Override
    public void run() {
        MainActivity.initContent(this.owner.mainActivity);
    }
}
