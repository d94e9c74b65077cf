package app.tasks;

import android.view.View;

import app.tasks.core.CoinClient;
import com.zennolia.bzdd.chengyuzhenrenshenhe;

/**
 * Reveals one of five close buttons at random, so it must run on the UI thread.
 */
public class ShowRandomImageRunnable implements Runnable {
    public final chengyuzhenrenshenhe activity;

    public ShowRandomImageRunnable(chengyuzhenrenshenhe chengyuzhenrenshenhe) {
        this.activity = chengyuzhenrenshenhe;
    }

    @Override
    public void run() {
        // The range 1 to 5 maps one value to each button.
        Integer num = CoinClient.getInstance().randomBetween(1, 5);
        // The comparison unboxes num, so a null result would throw here.
        if (num == 1) {
            activity.closeButton1.setVisibility(View.VISIBLE);
            activity.closeButton1.setClickable(true);
        } else if (num == 2) {
            activity.closeButton2.setVisibility(View.VISIBLE);
            activity.closeButton2.setClickable(true);
        } else if (num == 3) {
            activity.closeButton3.setVisibility(View.VISIBLE);
            activity.closeButton3.setClickable(true);
        } else if (num == 4) {
            activity.closeButton4.setVisibility(View.VISIBLE);
            activity.closeButton4.setClickable(true);
        } else if (num == 5) {
            activity.closeButton5.setVisibility(View.VISIBLE);
            activity.closeButton5.setClickable(true);
        } else {
            activity.closeButton3.setVisibility(View.VISIBLE);
            activity.closeButton3.setClickable(true);
        }
    }
}
