/*
 * A ShakeDetector callback bound to its yaoqianshu owner page.
 */
package app.tasks;

import ads.task.ShakeDetector.ShakeCallback;

import com.zennolia.bzdd.yaoqianshu;

public class PrizeListener implements ShakeCallback {
    public final yaoqianshu owner;

    public PrizeListener(yaoqianshu owner) {
        this.owner = owner;
    }
}
