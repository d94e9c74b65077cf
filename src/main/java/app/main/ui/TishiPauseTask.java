package app.main.ui;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jielongzhengquetishipage;

import java.util.Date;

/** Stamps when the idiom-chain tip page was left while it was the current page, or clears it. */
public class TishiPauseTask implements Runnable {
    public final jielongzhengquetishipage page;

    public TishiPauseTask(jielongzhengquetishipage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // The time is kept only while the tip page itself is current. Otherwise it is null, so no
        // stale time is used.
        page.lastResumeDate = MainActivity.currentActivity == jielongzhengquetishipage.instance ? new Date() : null;
    }
}
