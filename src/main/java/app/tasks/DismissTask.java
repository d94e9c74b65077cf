/*
 * Calls closeandreturn on the current chengyujielongshibai instance; the page argument is unused.
 */
package app.tasks;

import com.zennolia.bzdd.chengyujielongshibai;
import com.zennolia.bzdd.jielongkanshipin;

public class DismissTask implements Runnable {
    public DismissTask(jielongkanshipin page) {}

    @Override
    public void run() {
        chengyujielongshibai.instance.closeandreturn();
    }
}
