package app.tasks;

import android.view.View;

import ads.task.AdManager;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

import java.util.Timer;

/**
 * Breaks egg 6. Depending on a random draw and config, it either shows the verify page or adds
 * gold beans.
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

        // With verifyRate 30, draws below 30 take the verify path, but only while status is "0". A
        // null status always adds beans.
        if (picRand < MainActivity.config.verifyRate.intValue() && (MainActivity.config.status != null && MainActivity.config.status.equals("0"))) {
            owner.showLiwuLayout.setVisibility(View.VISIBLE);
            // The 500 ms delay keeps the gift layout visible before the verify page opens.
            new Timer().schedule(new ShowZajindanVerifyPageTask(this), 500L);
            return;
        }


        zajindan.addGoldBeansFor(owner);

        return;
    }
}
