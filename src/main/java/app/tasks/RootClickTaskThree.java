/*
 * Fires the root singleton's hiddenButton click listener through callOnClick; the fragment
 * argument is ignored.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class RootClickTaskThree implements Runnable {
    public RootClickTaskThree(MineFragment mineFragment) {
    }

    @Override
    public void run() {
        root.instance.hiddenButton.callOnClick();
    }
}
