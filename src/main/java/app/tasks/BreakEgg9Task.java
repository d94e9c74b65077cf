/*
 * Breaks the ninth egg by swapping its images, then either grants gold beans or shows the gift
 * layout and, 500 ms later, opens the gift page through HideViewTask.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zajindan;

public class BreakEgg9Task implements Runnable {
    public final zajindan host;

    public BreakEgg9Task(zajindan host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.eggImage9.setVisibility(View.INVISIBLE);
        host.brokenEggImage9.setVisibility(View.VISIBLE);
        // With the configured probability, show the gift page before the reward
        boolean shouldCollect = root.menuView != null && app.ui.UiUtils.lookupInt(1, 100) < MainActivity.config.probability;
        String mode = shouldCollect ? MainActivity.config.mode : null;
        // The gift path needs root.menuView, a roll below config.probability and mode "0". For
        // example, with probability 30 a roll of 25 qualifies and a roll of 40 grants beans.
        if (!shouldCollect || mode == null || !mode.equals("0")) {
            zajindan.addGoldBeansFor(host);
        } else {
            host.showLiwuLayout.setVisibility(View.VISIBLE);
            // A main-looper Handler makes HideViewTask run on the UI thread even though it is a
            // TimerTask.
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewTask(this), 500L);
        }
    }
}
