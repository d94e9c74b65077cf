/*
 * Simulates a tap on root.instance.mainButton with callOnClick, which only invokes the attached
 * OnClickListener; the constructor argument is ignored.
 */
package app.tasks;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.root;

public class DengluAutoClicker implements Runnable {
    public DengluAutoClicker(denglujiangli denglujiangli) {
    }

    @Override
    public void run() {
        root.instance.mainButton.callOnClick();
    }
}
