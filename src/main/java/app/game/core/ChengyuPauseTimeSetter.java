package app.game.core;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielong;

import java.util.Date;

/** Stamps when the idiom chain was left while it was the current page, or clears the stamp. */
public class ChengyuPauseTimeSetter implements Runnable {
    public final chengyujielong page;

    public ChengyuPauseTimeSetter(chengyujielong page) {
        this.page = page;
    }

    @Override
    public void run() {
        // Null when another page is in front, so no time is measured from a moment this page was
        // not showing.
        page.startDate = MainActivity.currentActivity == chengyujielong.instance ? new Date() : null;
    }
}
