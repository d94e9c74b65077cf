/*
 * Timer callbacks run off the UI thread, so this forwards the work to ZajindanTishiViewReattacher
 * through zajindantishipage.instance.runOnUiThread.
 */
package app.tasks;

import com.zennolia.bzdd.zajindantishipage;

import java.util.TimerTask;

public class ZajindanTipTimerTask extends TimerTask {
    public final zajindantishipage owner;

    public ZajindanTipTimerTask(zajindantishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        zajindantishipage.instance.runOnUiThread(new ZajindanTishiViewReattacher(this));
    }
}
