/*
 * Timer callback that moves to the UI thread of yaoqianshujiangli.instance, where
 * RootViewAttachTask tries to attach root.pageView.
 */
package app.tasks;

import com.zennolia.bzdd.yaoqianshujiangli;

import java.util.TimerTask;

public class YaoqianTimerTask extends TimerTask {
    public final yaoqianshujiangli page;

    public YaoqianTimerTask(yaoqianshujiangli fragment) {
        this.page = fragment;
    }

    @Override
    public void run() {
        yaoqianshujiangli.instance.runOnUiThread(new RootViewAttachTask(this));
    }
}
