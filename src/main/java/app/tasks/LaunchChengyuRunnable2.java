/*
 * Starts chengyuzhenrenshenhe from chengyu.instance. It then posts HideViewRunnable2 to the UI
 * thread, which hides liwuPage through this runnable's owner.
 */
package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyuzhenrenshenhe;

public class LaunchChengyuRunnable2 implements Runnable {
    /**
     * HideViewRunnable2 follows owner.host.host to reach liwuPage, so a null anywhere in that
     * chain makes it throw.
     */
    public final ClearInputsTask owner;

    public LaunchChengyuRunnable2(ClearInputsTask proto) {
        this.owner = proto;
    }

    @Override
    public void run() {
        Intent i = new Intent(chengyu.instance, chengyuzhenrenshenhe.class);
        chengyu.instance.startActivity(i);
        chengyu.instance.runOnUiThread(new HideViewRunnable2(this));
    }
}
