package app.main.tasks;

import android.view.View;

import com.zennolia.bzdd.yaoqianshutishipage;

/**
 * Swaps the money tree tip page's waiting text for its close button.
 */
public class TishiPageRefresher implements Runnable {
    public final yaoqianshutishipage page;

    public TishiPageRefresher(yaoqianshutishipage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // Views may only be changed on the UI thread, so this must run there.
        page.waitText.setVisibility(View.GONE);
        page.guanbi.setVisibility(View.VISIBLE);
    }
}
