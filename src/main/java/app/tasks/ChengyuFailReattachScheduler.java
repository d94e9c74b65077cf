/*
 * Timer task that runs on the Timer's background thread and only posts a
 * ChengyuShibaiViewReattacher, bound to this task, onto the UI thread of
 * chengyujielongshibai.instance.
 */
package app.tasks;

import com.zennolia.bzdd.chengyujielongshibai;

import java.util.TimerTask;

public class ChengyuFailReattachScheduler extends TimerTask {
    public final chengyujielongshibai activity;

    public ChengyuFailReattachScheduler(chengyujielongshibai activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        chengyujielongshibai.instance.runOnUiThread(new ChengyuShibaiViewReattacher(this));
    }
}
