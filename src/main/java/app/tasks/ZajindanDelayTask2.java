/*
 * Breaks egg 5 by swapping eggImage5 for brokenEggImage5. It then either shows the gift layout and
 * schedules ShowResultDelayTask, or adds gold beans through zajindan.addGoldBeansFor.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

import ads.task.AdManager;

public class ZajindanDelayTask2 implements Runnable {
    public final zajindan host;

    public ZajindanDelayTask2(zajindan zajindan) {
        this.host = zajindan;
    }

    @Override
    public void run() {
        this.host.eggImage5.setVisibility(View.INVISIBLE);
        this.host.brokenEggImage5.setVisibility(View.VISIBLE);
        // The gift path needs a random value of at most config.threshold and mode "0".
        if (AdManager.getInstance().randomInt(1, 100).intValue() <= MainActivity.config.threshold.intValue()) {
            String configMode = MainActivity.config.mode;
            if (configMode != null && configMode.equals("0")) {
                this.host.showLiwuLayout.setVisibility(View.VISIBLE);
                // The main-looper Handler runs the result step on the UI thread 500 ms later, and
                // the return keeps beans from also being added.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowResultDelayTask(this), 500);
                return;
            }
        }
        zajindan.addGoldBeansFor(this.host);
    }
}
