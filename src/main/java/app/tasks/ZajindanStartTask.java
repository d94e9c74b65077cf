package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

import java.util.Timer;

import ads.task.AdManager;

/**
 * Breaks the fourth egg. Depending on a random draw and the config, it either shows the gift path
 * or adds gold beans.
 */
public class ZajindanStartTask implements Runnable {
    public final zajindan host;

    public ZajindanStartTask(zajindan zajindan) {
        this.host = zajindan;
    }

    @Override
    public void run() {
        // 4 is INVISIBLE and 0 is VISIBLE, so the intact egg is swapped for the broken one.
        this.host.eggImage4.setVisibility(4);
        this.host.brokenEggImage4.setVisibility(0);
        // The gift path is taken only when the random value is below config.threshold and the mode
        // is "0".
        if (AdManager.getInstance().randomInt(1, 100).intValue() < MainActivity.config.threshold.intValue()) {
            String configMode = MainActivity.config.mode;
            if (configMode != null && configMode.equals("0")) {
                this.host.showLiwuLayout.setVisibility(0);
                // After 500 ms the gift layout makes way for the review page.
                new Timer().schedule(new ShowResultTask2(this), 500);
                return;
            }
        }
        // The fallback whenever the gift path is not taken.
        zajindan.addGoldBeansFor(this.host);
    }
}
