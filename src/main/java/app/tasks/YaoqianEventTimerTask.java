/*
 * Timer task that sets needReschedule on the activity and asks the AdManager singleton to show an
 * ad on yaoqianshuzhenrenshenhe.instance in bottomLayout, with -1 for both ints; it runs on the
 * Timer thread.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.yaoqianshuzhenrenshenhe;

import java.util.TimerTask;

public class YaoqianEventTimerTask extends TimerTask {

    public final yaoqianshuzhenrenshenhe activity;

    public YaoqianEventTimerTask(yaoqianshuzhenrenshenhe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.needReschedule = true;
        AdManager.getInstance().showAd(yaoqianshuzhenrenshenhe.instance, this.activity.bottomLayout, -1, -1);
    }
}
