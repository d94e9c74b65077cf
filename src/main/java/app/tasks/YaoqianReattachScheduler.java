/*
 * Timer task that runs on the Timer's background thread and posts a ReattachViewTaskA, bound to
 * this task, onto yaoqianshuzhenrenshenhe.instance's UI thread.
 */
package app.tasks;

import com.zennolia.bzdd.yaoqianshuzhenrenshenhe;

import java.util.TimerTask;

public class YaoqianReattachScheduler extends TimerTask {

    public final yaoqianshuzhenrenshenhe activity;

    public YaoqianReattachScheduler(yaoqianshuzhenrenshenhe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        yaoqianshuzhenrenshenhe.instance.runOnUiThread(new ReattachViewTaskA(this));
    }
}
