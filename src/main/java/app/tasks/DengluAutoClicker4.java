/*
 * Runs root.instance.mainButton's OnClickListener via callOnClick, which returns false when none
 * is set; the constructor argument is unused.
 */
package app.tasks;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.root;

public class DengluAutoClicker4 implements Runnable {
    public DengluAutoClicker4(denglujiangli denglujiangli) {
    }

    @Override
    public void run() {
        root.instance.mainButton.callOnClick();
    }
}
