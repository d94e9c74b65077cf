/*
 * Shows the two-second countdown text on the owner's queding label; as a view update it must run
 * on the UI thread.
 */
package app.tasks;

import com.zennolia.bzdd.yingxiaoshuoming;

public class CountdownTwoTask implements Runnable {
    public final yingxiaoshuoming owner;

    public CountdownTwoTask(yingxiaoshuoming owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.queding.setText("2秒后关闭");
    }
}
