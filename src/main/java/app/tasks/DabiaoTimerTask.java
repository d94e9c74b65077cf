/*
 * Runs on the Timer's thread, not the UI thread. It marks timerPending on the page, then asks
 * AdManager to show an ad into adContainer with -1, -1.
 */
package app.tasks;

import ads.task.AdManager;
import com.zennolia.bzdd.dabiaosai;

import java.util.TimerTask;

public class DabiaoTimerTask extends TimerTask {
    public final dabiaosai page;

    public DabiaoTimerTask(dabiaosai fragment) {
        page = fragment;
    }

    @Override
    public void run() {
        page.timerPending = true;
        AdManager.getInstance().showAd(dabiaosai.instance, page.adContainer, -1, -1);
    }
}
