/*
 * Makes one of five close images on chengyuzhenrenshenhe visible and clickable, chosen by a roll
 * from AdManager between 1 and 5.
 */
package app.tasks;

import android.view.View;

import ads.task.AdManager;
import com.zennolia.bzdd.chengyuzhenrenshenhe;

public class ShowRandomImageRunnable implements Runnable {
    public final chengyuzhenrenshenhe activity;

    public ShowRandomImageRunnable(chengyuzhenrenshenhe chengyuzhenrenshenhe) {
        this.activity = chengyuzhenrenshenhe;
    }

    @Override
    public void run() {
        Integer num = AdManager.getInstance().randomInt(1, 5);
        // num is an Integer, so each == unboxes it and a null roll throws here. With the roll 2,
        // only imgCloseB is changed and the others keep their state.
        if (num == 1) {
            activity.imgCloseA.setVisibility(View.VISIBLE);
            activity.imgCloseA.setClickable(true);
        } else if (num == 2) {
            activity.imgCloseB.setVisibility(View.VISIBLE);
            activity.imgCloseB.setClickable(true);
        } else if (num == 3) {
            activity.imgCloseC.setVisibility(View.VISIBLE);
            activity.imgCloseC.setClickable(true);
        } else if (num == 4) {
            activity.imgCloseD.setVisibility(View.VISIBLE);
            activity.imgCloseD.setClickable(true);
        } else if (num == 5) {
            activity.imgCloseE.setVisibility(View.VISIBLE);
            activity.imgCloseE.setClickable(true);
        } else {
            // Values outside 1 to 5 fall back to imgCloseC, the same image as roll 3, so any
            // non-null roll reveals exactly one image.
            activity.imgCloseC.setVisibility(View.VISIBLE);
            activity.imgCloseC.setClickable(true);
        }
    }
}
