/*
 * Shows the four-second countdown text on the owner's queding label; as a view update it must run
 * on the UI thread.
 */
package app.tasks;

import com.zennolia.bzdd.yingxiaoshuoming;

public class CountdownFourTask implements Runnable {
    public final yingxiaoshuoming owner;

    public CountdownFourTask(yingxiaoshuoming owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.queding.setText("4秒后关闭");
    }
}
