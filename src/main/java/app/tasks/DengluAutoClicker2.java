/*
 * Calls root.instance.mainButton.callOnClick(), firing only its OnClickListener without press
 * feedback; the denglujiangli argument is not stored.
 */
package app.tasks;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.root;

public class DengluAutoClicker2 implements Runnable {
    public DengluAutoClicker2(denglujiangli denglujiangli) {
    }

    @Override
    public void run() {
        root.instance.mainButton.callOnClick();
    }
}
