package app.main.ui;

import java.util.TimerTask;

import ads.task.AdManager;
import com.zennolia.bzdd.lianxiwomen;

/** Marks the contact page for a reload on resume and loads the ad into its bottom layout. */
public class LianxiwomenTimerTask extends TimerTask {
    public final lianxiwomen page;

    public LianxiwomenTimerTask(lianxiwomen page) {
        this.page = page;
    }

    @Override
    public void run() {
        // The flag is set first. showAd posts its own work to the UI thread, so this can run on a
        // timer thread.
        page.pendingRestart = true;
        // The ad goes to lianxiwomen.instance. -1, -1 means full width and wrap-content height.
        AdManager.getInstance().showAd(lianxiwomen.instance, page.bottomLayout, -1, -1);
    }
}
