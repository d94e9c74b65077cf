/*
 * Triggers the click listener of root.instance.actionButton through callOnClick; that button must
 * be bound before this runs.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class RootButtonClickTask implements Runnable {


    public RootButtonClickTask(MineFragment task) {

    }

    @Override
    public void run() {

        root.instance.actionButton.callOnClick();
    }
}
