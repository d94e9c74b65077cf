/*
 * Timer task that, on each tick, posts a ViewAttachRunnable built with itself onto the UI thread
 * of chengyushibai.instance.
 */
package app.tasks;

import com.zennolia.bzdd.chengyushibai;

import java.util.TimerTask;

public class ChengyuFailTask extends TimerTask {
    public final chengyushibai activity;
    public ChengyuFailTask(chengyushibai instance) {
        this.activity = instance;
    }


    @Override
    public void run() {
        chengyushibai.instance.runOnUiThread(new ViewAttachRunnable(this));
    }
}
