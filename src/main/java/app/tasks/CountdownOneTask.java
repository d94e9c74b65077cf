/*
 * Shows the one-second countdown text on the owner's queding label; as a view update it must run
 * on the UI thread.
 */
package app.tasks;

import com.zennolia.bzdd.yingxiaoshuoming;

public class CountdownOneTask implements Runnable {
    public final yingxiaoshuoming owner;

    public CountdownOneTask(yingxiaoshuoming owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.queding.setText("1秒后关闭");
    }
}
