/*
 * Shows the first egg as broken, then either opens the gift layout and schedules the check page,
 * or hands the result to zajindan.addGoldBeansFor.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.task.AdManager;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

public class BreakEgg1Task implements Runnable {
    public final zajindan page;

    public BreakEgg1Task(zajindan zajindan) {
        page = zajindan;
    }

    @Override
    public void run() {
        page.eggImage1.setVisibility(View.INVISIBLE);
        page.brokenEggImage1.setVisibility(View.VISIBLE);
        // Rolls 1 to 100 against config.percent in mode "0". For example, a percent of 30 passes
        // on rolls 1 to 30.
        if (AdManager.getInstance().randomInt(1, 100).intValue() <= MainActivity.config.percent.intValue() && MainActivity.config.mode != null && MainActivity.config.mode.equals("0")) {
            page.showLiwuLayout.setVisibility(View.VISIBLE);
            // ResultIntentTimerTask is a TimerTask but also a Runnable, so this Handler runs it on
            // the main thread 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new ResultIntentTimerTask(this), 500L);
        } else {
            // Taken when the roll fails or when mode is null or not "0". The roll is drawn first
            // either way.
            zajindan.addGoldBeansFor(page);
        }
    }
}
