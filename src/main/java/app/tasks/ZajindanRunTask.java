/*
 * Swaps the seventh egg image for its broken version, then draws a number with randomInt(1, 100).
 * When the draw is within the config's verifyRate and status is "0", it shows showLiwuLayout and
 * opens the verify page 500 ms later through ShowZajindanVerifyPageTask2. In every other case it
 * adds gold beans for the owner.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.task.AdManager;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

public class ZajindanRunTask implements Runnable {

    public final zajindan owner;

    public ZajindanRunTask(zajindan value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        owner.eggImage7.setVisibility(View.INVISIBLE);
        owner.brokenEggImage7.setVisibility(View.VISIBLE);

        int picRand = AdManager.getInstance().randomInt(1, 100).intValue();
        // With verifyRate 30, draws up to 30 verify, and only while status is "0". Otherwise beans
        // are added.
        if (picRand <= MainActivity.config.verifyRate.intValue() && (MainActivity.config.status != null && MainActivity.config.status.equals("0"))) {
            owner.showLiwuLayout.setVisibility(View.VISIBLE);
            // The Handler is bound to the main looper, so the delayed task runs on the UI thread
            // whichever thread calls run.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowZajindanVerifyPageTask2(this), 500L);
            // Returning here means no beans are added on the verify path.
            return;
        }


        zajindan.addGoldBeansFor(owner);
    }
}
