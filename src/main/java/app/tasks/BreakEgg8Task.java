package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.task.AdManager;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

/**
 * Shows the eighth egg broken, then either opens the gift flow or adds gold beans.
 */
public class BreakEgg8Task implements Runnable {
    public final zajindan activity;

    public BreakEgg8Task(zajindan activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This egg reads auditConfig.percent and auditConfig.state, not config.percent and
        // config.mode as eggs 1 and 2 do. The broken egg shows on both paths.
        activity.eggImage8.setVisibility(View.INVISIBLE);
        activity.brokenEggImage8.setVisibility(View.VISIBLE);
        // roll 1..100 against the configured percentage
        Integer num = AdManager.getInstance().randomInt(1, 100);
        // With percent 30, rolls 1 to 30 qualify, which is 30 chances in 100.
        if (num <= MainActivity.auditConfig.percent) {
            // The gift path also requires state "0". Any other state falls through to the bean
            // reward.
            if (MainActivity.auditConfig.state != null && MainActivity.auditConfig.state.equals("0")) {
                activity.showLiwuLayout.setVisibility(View.VISIBLE);
                // The launch task runs 500 ms later on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new LaunchZajindanTask(this), 500L);
                // The early return means the gift path never adds beans.
                return;
            }
        }
        // Reached when the roll fails or when state is null or not "0".
        zajindan.addGoldBeansFor(activity);
    }
}
