package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

import ads.task.AdManager;

/**
 * Breaks egg 6. Depending on a random draw and config, it either shows the verify page or adds
 * gold beans. breakFourthEgg does the same for the fourth egg.
 */
public class ZajindanStartTask implements Runnable {
    public final zajindan owner;

    public ZajindanStartTask(zajindan value) {
        super();
        this.owner = value;
    }

    @Override
    public void run() {

        owner.eggImage6.setVisibility(View.INVISIBLE);
        owner.brokenEggImage6.setVisibility(View.VISIBLE);

        int picRand = AdManager.getInstance().randomInt(1, 100).intValue();

        // With verifyRate 30, draws up to 30 take the verify path, but only while status is "0". A
        // null status always adds beans.
        if (picRand <= MainActivity.config.verifyRate.intValue() && (MainActivity.config.status != null && MainActivity.config.status.equals("0"))) {
            owner.showLiwuLayout.setVisibility(View.VISIBLE);
            // The 500 ms delay keeps the gift layout visible before the verify page opens.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowZajindanVerifyPageTask(this), 500L);
            return;
        }


        zajindan.addGoldBeansFor(owner);

        return;
    }

    /**
     * Breaks the fourth egg. Depending on a random draw and the config, it either shows the gift
     * path or adds gold beans.
     */
    public void breakFourthEgg() {
        // The intact egg is swapped for the broken one.
        this.owner.eggImage4.setVisibility(View.INVISIBLE);
        this.owner.brokenEggImage4.setVisibility(View.VISIBLE);
        // The gift path is taken only when the random value is at most config.threshold and the
        // mode is "0".
        if (AdManager.getInstance().randomInt(1, 100).intValue() <= MainActivity.config.threshold.intValue()) {
            String configMode = MainActivity.config.mode;
            if (configMode != null && configMode.equals("0")) {
                this.owner.showLiwuLayout.setVisibility(View.VISIBLE);
                // After 500 ms the gift layout makes way for the review page.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowResultTask2(this), 500);
                return;
            }
        }
        // The fallback whenever the gift path is not taken.
        zajindan.addGoldBeansFor(this.owner);
    }
}
