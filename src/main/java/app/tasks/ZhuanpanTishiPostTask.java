/*
 * Timer task that posts ReattachRootViewTask onto the zhuanpantishipage UI thread, since the
 * Timer's background thread must not touch views.
 */
package app.tasks;

import com.zennolia.bzdd.zhuanpantishipage;

import java.util.TimerTask;

public class ZhuanpanTishiPostTask extends TimerTask {

    public final zhuanpantishipage owner;

    public ZhuanpanTishiPostTask(zhuanpantishipage page) {
        this.owner = page;
    }

    @Override
    public void run() {

        zhuanpantishipage.instance.runOnUiThread(
                new ReattachRootViewTask(this));
    }
}
