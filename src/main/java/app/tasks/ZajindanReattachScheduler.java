/*
 * Timer task whose run hands a ZajindanViewReattacher, bound to this task, to the UI thread of
 * zajindanjiangli.instance.
 */
package app.tasks;

import com.zennolia.bzdd.zajindanjiangli;

import java.util.TimerTask;

public class ZajindanReattachScheduler extends TimerTask {
    public final zajindanjiangli activity;

    public ZajindanReattachScheduler(zajindanjiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        zajindanjiangli.instance.runOnUiThread(new ZajindanViewReattacher(this));
    }
}
