/*
 * Launches chengyujielongzhenrenshenhe from chengyujielong.instance and then posts
 * LaunchAfterStartTask, bound to this task, to that activity's UI thread; both calls go through
 * the static instance rather than the stored activity.
 */
package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.chengyujielongzhenrenshenhe;

public class StartRealNameActivityTask implements Runnable {

    public final chengyujielong activity;

    public StartRealNameActivityTask(chengyujielong activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(chengyujielong.instance, chengyujielongzhenrenshenhe.class);
        chengyujielong.instance.startActivity(intent);
        chengyujielong.instance.runOnUiThread(new LaunchAfterStartTask(this));
    }
}
