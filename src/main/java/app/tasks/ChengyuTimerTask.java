/*
 * Moves from the Timer thread to the UI thread of chengyujielong.instance, where
 * JielongViewAttachTask tries to attach the shared view.
 */
package app.tasks;

import com.zennolia.bzdd.chengyujielong;

import java.util.TimerTask;

public class ChengyuTimerTask extends TimerTask {
    public final chengyujielong page;

    public ChengyuTimerTask(chengyujielong jielong) {
        this.page = jielong;
    }

    @Override
    public void run() {
        chengyujielong.instance.runOnUiThread(new JielongViewAttachTask(this));
    }
}
