/*
 * Runs on the Timer's background thread, so it hands the view work to ChengyuTishiViewReattacher
 * on the UI thread of chengyujielongshibaitishipage.instance via runOnUiThread.
 */
package app.tasks;

import com.zennolia.bzdd.chengyujielongshibaitishipage;

import java.util.TimerTask;

public class JielongFailTipTimerTask extends TimerTask {
    public final chengyujielongshibaitishipage owner;

    public JielongFailTipTimerTask(chengyujielongshibaitishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        chengyujielongshibaitishipage.instance.runOnUiThread(new ChengyuTishiViewReattacher(this));
    }
}
