/*
 * Fires the click handlers of root.instance.skipButton; the owner argument is ignored.
 */
package app.tasks;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.shezhichenggong;

public class ClickTask implements Runnable {
    public ClickTask(shezhichenggong owner) {}

    @Override
    public void run() {
        root.instance.skipButton.callOnClick();
    }
}
