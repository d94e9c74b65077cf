/*
 * Broadcasts through ActivityStack the yaoqianshu class name followed by "update", giving
 * "com.zennolia.bzdd.yaoqianshuupdate".
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.yaoqianshu;

public class RefreshTask implements Runnable {
    public RefreshTask(yaoqianshu owner) {}

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(yaoqianshu.class.getName() + "update");
    }
}
