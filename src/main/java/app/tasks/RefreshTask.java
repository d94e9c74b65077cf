package app.tasks;

import app.tasks.ads.core.ActivityStack;

import com.zennolia.bzdd.yaoqianshu;

/**
 * Sends an update notice keyed by the page's class name plus "update".
 */
public class RefreshTask implements Runnable {
    public RefreshTask(yaoqianshu owner) {}

    @Override
    public void run() {
        ActivityStack.getInstance().notifyUpdate(yaoqianshu.class.getName() + "update");
    }
}
