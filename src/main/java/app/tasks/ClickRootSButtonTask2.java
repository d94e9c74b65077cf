/*
 * Runs root's shared actionButton click listener through callOnClick, with no click sound played.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class ClickRootSButtonTask2 implements Runnable {

    public ClickRootSButtonTask2(WaterFragment page) {
    }

    @Override
    public void run() {

        root.instance.actionButton.callOnClick();
    }
}
