/*
 * Reveals one of five close buttons on chengyujielongzhenrenshenhe, picked by RandomSource, and
 * makes just that one clickable; the other four keep whatever visibility and clickability they
 * already had.
 */
package app.tasks;

import android.view.View;

import app.tasks.RandomSource;

import com.zennolia.bzdd.chengyujielongzhenrenshenhe;

public class ShowRandomImageRetryTask implements Runnable {
    public final chengyujielongzhenrenshenhe owner;

    public ShowRandomImageRetryTask(chengyujielongzhenrenshenhe owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Integer i = RandomSource.getInstance().randomInt(1, 5);
        // Each value from 1 to 5 maps to the button of the same number, e.g. 4 shows and enables
        // closeButton4.
        if (i.intValue() == 1) {
            owner.closeButton1.setVisibility(View.VISIBLE);
            owner.closeButton1.setClickable(true);
        } else if (i.intValue() == 2) {
            owner.closeButton2.setVisibility(View.VISIBLE);
            owner.closeButton2.setClickable(true);
        } else if (i.intValue() == 3) {
            owner.closeButton3.setVisibility(View.VISIBLE);
            owner.closeButton3.setClickable(true);
        } else if (i.intValue() == 4) {
            owner.closeButton4.setVisibility(View.VISIBLE);
            owner.closeButton4.setClickable(true);
        } else if (i.intValue() == 5) {
            owner.closeButton5.setVisibility(View.VISIBLE);
            owner.closeButton5.setClickable(true);
        } else {
            owner.closeButton3.setVisibility(View.VISIBLE);
            owner.closeButton3.setClickable(true);
        }
    }
}
