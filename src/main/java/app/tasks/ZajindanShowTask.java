/*
 * Hides eggImage3 and shows brokenEggImage3, then rolls AdManager.randomInt(1, 100) against
 * MainActivity.adConfig.probability. A hit with mode "0" shows showLiwuLayout and schedules a
 * ZajindanShowDelayTask; any other case calls zajindan.addGoldBeansFor(activity).
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.task.AdManager;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

public class ZajindanShowTask implements Runnable {

    public final zajindan activity;

    public ZajindanShowTask(zajindan activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.eggImage3.setVisibility(View.INVISIBLE);
        activity.brokenEggImage3.setVisibility(View.VISIBLE);

        Integer rand = AdManager.getInstance().randomInt(1, 100);
        // Example: with probability 30, a roll of 30 passes and a roll of 31 falls through to the
        // gold-bean call, as does any mode other than "0".
        if (rand <= MainActivity.adConfig.probability) {
            String str = MainActivity.adConfig.mode;
            if (str != null && str.equals("0")) {
                activity.showLiwuLayout.setVisibility(View.VISIBLE);

                // A main-Looper handler makes the delayed task run on the UI thread whatever
                // thread calls run; the return skips the gold-bean call on this path.
                Handler handler = new Handler(Looper.getMainLooper());
                ZajindanShowDelayTask showDelayTask = new ZajindanShowDelayTask(this);
                handler.postDelayed(showDelayTask, 500);
                return;
            }
        }
        zajindan.addGoldBeansFor(activity);
    }
}
