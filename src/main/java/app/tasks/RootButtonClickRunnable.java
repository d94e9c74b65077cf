/*
 * Runs root.instance.actionButton's click listener directly via callOnClick, skipping the extra
 * actions performClick adds.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class RootButtonClickRunnable implements Runnable {

    public RootButtonClickRunnable(MineFragment task) {

    }

    @Override
    public void run() {

        root.instance.actionButton.callOnClick();
    }
}
