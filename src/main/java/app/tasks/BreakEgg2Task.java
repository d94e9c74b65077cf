package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.task.AdManager;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

/**
 * Breaks egg 2, then either shows the gift layout and opens the check page after 500 ms, or adds
 * the gold beans.
 */
public class BreakEgg2Task implements Runnable {
    public final zajindan page;

    public BreakEgg2Task(zajindan page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.eggImage2.setVisibility(View.INVISIBLE);
        page.brokenEggImage2.setVisibility(View.VISIBLE);
        // Same rule as egg 1: a roll from 1 to 100 at or below config.percent, with mode "0". A
        // percent of 0 never passes.
        if (AdManager.getInstance().randomInt(1, 100) <= MainActivity.config.percent && MainActivity.config.mode != null && MainActivity.config.mode.equals("0")) {
            page.showLiwuLayout.setVisibility(View.VISIBLE);
            // The gift layout stays on screen for the 500 ms before the result task runs.
            new Handler(Looper.getMainLooper()).postDelayed(new ResultIntentTimerTask2(this), 500L);
        } else {
            zajindan.addGoldBeansFor(page);
        }
    }
}
