/*
 * A timer task that forwards each tick to the root singleton's UI thread as a RootAdCheckTask
 * holding this task.
 */
package app.tasks;

import com.zennolia.bzdd.root;

import java.util.TimerTask;

public class RootAdTimerTask extends TimerTask {
    public final RootPageChangeListener listener;

    public RootAdTimerTask(RootPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        root.instance.runOnUiThread(new RootAdCheckTask(this));
    }
}
