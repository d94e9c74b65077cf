/*
 * Timer task that switches to the UI thread through the page's static instance and runs
 * ReattachChengyuzhengqueTishiViewTask there.
 */
package app.tasks;

import com.zennolia.bzdd.chengyuzhengquetishipage;

import java.util.TimerTask;

public class DelayedUiTask extends TimerTask {
    public final chengyuzhengquetishipage activity;

    public DelayedUiTask(chengyuzhengquetishipage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The held activity field is not used here; the hop goes through
        // chengyuzhengquetishipage.instance.
        chengyuzhengquetishipage.instance.runOnUiThread(new ReattachChengyuzhengqueTishiViewTask(this));
    }
}
