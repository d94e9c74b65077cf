/*
 * Sets lastPause to the current time if MainActivity.currentPage is the same object as
 * jianglijieguo.instance, otherwise resets it to null so no older time remains.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jianglijieguo;

import java.util.Date;

public class SetJianglijieguoTimestampTask implements Runnable {
    public final jianglijieguo owner;

    public SetJianglijieguoTimestampTask(jianglijieguo owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MainActivity.currentPage == jianglijieguo.instance) {
            this.owner.lastPause = new Date();
        } else {
            this.owner.lastPause = null;
        }
    }
}
