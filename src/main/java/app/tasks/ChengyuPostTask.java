/*
 * Timer task that hops onto the chengyu page's UI thread to run ReattachChengyuViewTask, since the
 * Timer thread must not touch views.
 */
package app.tasks;

import com.zennolia.bzdd.chengyu;

import java.util.TimerTask;

public class ChengyuPostTask extends TimerTask {

    public final chengyu owner;

    public ChengyuPostTask(chengyu page) {
        this.owner = page;
    }

    @Override
    public void run() {

        chengyu.instance.runOnUiThread(
                new ReattachChengyuViewTask(this));
    }
}
