/*
 * Starts chengyuzhenrenshenhe from the static chengyu instance. It then posts HideChengyuCViewTask
 * to the UI thread and passes this runnable as that task's argument.
 */
package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyuzhenrenshenhe;

public class LaunchChengyuRunnable implements Runnable {
    /**
     * This field is exposed to HideChengyuCViewTask, while run itself reaches the page only
     * through chengyu.instance.
     */
    public final chengyu activity;

    public LaunchChengyuRunnable(chengyu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(chengyu.instance, chengyuzhenrenshenhe.class);
        chengyu.instance.startActivity(i);
        chengyu.instance.runOnUiThread(new HideChengyuCViewTask(this));
    }
}
