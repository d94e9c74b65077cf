/*
 * Timer task that hands CancelYaoqianshuTimerRunnable to the UI thread, which uses this task's
 * screen to cancel adTimer after moving menuView.
 */
package app.tasks;

import com.zennolia.bzdd.yaoqianshu;

import java.util.TimerTask;

public class ShowYaoqianshuTask extends TimerTask {
    public final yaoqianshu screen;

    public ShowYaoqianshuTask(yaoqianshu screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        yaoqianshu.instance.runOnUiThread(new CancelYaoqianshuTimerRunnable(this));
    }
}
