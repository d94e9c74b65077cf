package app.main.ui;

import java.util.Date;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.lianxiwomen;

/** Records when the contact page went to the background, or clears the time if another page is in front. */
public class LianxiwomenPauseTask implements Runnable {
    public final lianxiwomen page;

    public LianxiwomenPauseTask(lianxiwomen page) {
        this.page = page;
    }

    @Override
    public void run() {
        // Compared by identity with the page's static instance. Any other page in front clears the
        // time.
        if (MainActivity.currentActivity == lianxiwomen.instance) {
            page.lastResumeDate = new Date();
        } else {
            page.lastResumeDate = null;
        }
    }
}
