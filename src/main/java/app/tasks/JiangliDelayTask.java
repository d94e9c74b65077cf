/*
 * Timer task that, on each tick, posts a ReattachJianglijieRootView built with itself onto the UI
 * thread of the static jianglijieguo instance.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguo;

import java.util.TimerTask;

public class JiangliDelayTask extends TimerTask {
    public final jianglijieguo activity;
    public JiangliDelayTask(jianglijieguo instance) {
        this.activity = instance;
    }


    @Override
    public void run() {
        jianglijieguo.instance.runOnUiThread( new ReattachJianglijieRootView(this));
    }
}
