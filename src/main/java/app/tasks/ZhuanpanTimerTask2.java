/*
 * A timer task that forwards each tick to the zhuanpanjiangli singleton's UI thread as a
 * RefreshSpinViewTask holding this task and its page.
 */
package app.tasks;

import com.zennolia.bzdd.zhuanpanjiangli;

import java.util.TimerTask;

public class ZhuanpanTimerTask2 extends TimerTask {
    public final zhuanpanjiangli page;

    public ZhuanpanTimerTask2(zhuanpanjiangli zhuanpanjiangli) {
        this.page = zhuanpanjiangli;
    }

    @Override
    public void run() {
        zhuanpanjiangli.instance.runOnUiThread(new RefreshSpinViewTask(this));
    }
}
