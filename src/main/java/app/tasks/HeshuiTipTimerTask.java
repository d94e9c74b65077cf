/*
 * Timer task that marks adRequested and asks the AdManager singleton to show an ad on
 * heshuixiaotishi.instance in tiaozhengweizhibottom_heshuixiaotishi, with -1 for both int
 * arguments; it runs on the Timer thread.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.heshuixiaotishi;

import java.util.TimerTask;

public class HeshuiTipTimerTask extends TimerTask {

    public final heshuixiaotishi activity;

    public HeshuiTipTimerTask(heshuixiaotishi activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adRequested = true;
        AdManager.getInstance().showAd(heshuixiaotishi.instance, activity.tiaozhengweizhibottom_heshuixiaotishi, -1, -1);
    }
}
