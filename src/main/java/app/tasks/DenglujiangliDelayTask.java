/*
 * Timer task that, from the Timer's background thread, posts a DenglujiangliUiTask bound to this
 * task onto the UI thread of denglujiangli.instance.
 */
package app.tasks;

import com.zennolia.bzdd.denglujiangli;

import java.util.TimerTask;

public class DenglujiangliDelayTask extends TimerTask {
    public final denglujiangli activity;

    public DenglujiangliDelayTask(denglujiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        denglujiangli.instance.runOnUiThread(new DenglujiangliUiTask(this));
    }
}
