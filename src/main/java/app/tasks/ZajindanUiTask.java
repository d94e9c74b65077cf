/*
 * Timer task that posts ZajindanAttachRunnable to the UI thread through zajindan.instance. It
 * passes itself so that runnable can reach the held activity.
 */
package app.tasks;

import com.zennolia.bzdd.zajindan;

import java.util.TimerTask;

public class ZajindanUiTask extends TimerTask {
    public final zajindan activity;

    public ZajindanUiTask(zajindan activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        zajindan.instance.runOnUiThread(new ZajindanAttachRunnable(this));
    }
}
