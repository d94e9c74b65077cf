package app.tasks;

import com.zennolia.bzdd.guanggaopage;

import java.util.TimerTask;

import ads.task.AdManager;

/**
 * Timer task that marks the page for reload and shows an ad in its bottom layout.
 */
public class ShowBannerTask extends TimerTask {
    public final guanggaopage page;

    public ShowBannerTask(guanggaopage guanggaopage) {
        this.page = guanggaopage;
    }

    @Override
    public void run() {
        page.needsReload = true;
        // Posted to the UI thread; called with the page singleton.
        AdManager.getInstance().showAd(guanggaopage.instance, page.bottomAdjustLayout, -1, -1);
    }
}
