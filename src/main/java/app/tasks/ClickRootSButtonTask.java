/*
 * Fires root's shared actionButton click listener directly through callOnClick, without a sound or
 * accessibility event.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class ClickRootSButtonTask implements Runnable {

    public ClickRootSButtonTask(WaterFragment page) {
    }

    @Override
    public void run() {

        root.instance.actionButton.callOnClick();
        return;
    }
}
