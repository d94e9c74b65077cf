/*
 * Triggers root.instance.mainButton's click listener through callOnClick; nothing from the
 * constructor argument is kept or used.
 */
package app.tasks;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.root;

public class DengluAutoClicker3 implements Runnable {
    public DengluAutoClicker3(denglujiangli denglujiangli) {
    }

    @Override
    public void run() {
        root.instance.mainButton.callOnClick();
    }
}
