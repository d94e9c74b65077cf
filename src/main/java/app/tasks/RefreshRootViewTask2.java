/*
 * Timer task that posts ReattachRootViewRunnable to the UI thread. That runnable reaches
 * adContentLayout and delayTimer through this task's screen field.
 */
package app.tasks;

import com.zennolia.bzdd.zhuanpanzhenrenshenhe;

import java.util.TimerTask;

public class RefreshRootViewTask2 extends TimerTask {
    public final zhuanpanzhenrenshenhe screen;

    public RefreshRootViewTask2(zhuanpanzhenrenshenhe zhuanpanzhenrenshenhe) {
        this.screen = zhuanpanzhenrenshenhe;
    }

    @Override
    public void run() {
        zhuanpanzhenrenshenhe.instance.runOnUiThread(new ReattachRootViewRunnable(this));
    }
}
