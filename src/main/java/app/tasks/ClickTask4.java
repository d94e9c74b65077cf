/*
 * Runs the tabButton click listener on root.instance through callOnClick, with no real touch
 * involved.
 */
package app.tasks;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.shezhichenggong;

public class ClickTask4 implements Runnable {
    public ClickTask4(shezhichenggong shezhichenggongVar) {
    }

    @Override
    public void run() {
        root.instance.tabButton.callOnClick();
    }
}
