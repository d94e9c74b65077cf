/*
 * Fires the click listeners of the shared root switch button; the fragment argument is unused.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class ButtonClickRunnable implements Runnable {
    public ButtonClickRunnable(WaterFragment fragment) {
    }

    @Override
    public void run() {
        root.instance.switchButton.callOnClick();
    }
}
