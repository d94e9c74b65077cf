/*
 * Timer task that posts ReattachRootAdViewTask onto the chengyuzhengque UI thread, because view
 * changes cannot run on the Timer's background thread.
 */
package app.tasks;

import com.zennolia.bzdd.chengyuzhengque;

import java.util.TimerTask;

public class ChengyuZhengqueRunTask extends TimerTask {

    public final chengyuzhengque owner;

    public ChengyuZhengqueRunTask(chengyuzhengque value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        chengyuzhengque.instance.runOnUiThread(
                new ReattachRootAdViewTask(this));
    }
}
