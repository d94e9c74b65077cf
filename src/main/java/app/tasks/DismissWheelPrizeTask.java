/*
 * Calls dismiss on the static zhuanpanjiangli instance, which must be non-null when this runs.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.zhuanpanjiangli;

public class DismissWheelPrizeTask implements Runnable {
    public DismissWheelPrizeTask(jianglijieguo owner) {
    }

    @Override
    public void run() {
        zhuanpanjiangli.instance.dismiss();
    }
}
