/*
 * Calls closeAndFinish on the static jielongzhengque instance, which must be non-null when this
 * runs.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.jielongzhengque;

public class DismissJielongSuccessTask implements Runnable {
    public DismissJielongSuccessTask(jianglijieguo owner) {
    }

    @Override
    public void run() {
        jielongzhengque.instance.closeAndFinish();
    }
}
