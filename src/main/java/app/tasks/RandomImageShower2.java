/*
 * Reveals and enables one of the five close buttons on zhuanpanzhenrenshenhe, chosen by a roll
 * from AdManager between 1 and 5.
 */
package app.tasks;

import android.view.View;

import ads.task.AdManager;
import com.zennolia.bzdd.zhuanpanzhenrenshenhe;

public class RandomImageShower2 implements Runnable {
    public final zhuanpanzhenrenshenhe activity;

    public RandomImageShower2(zhuanpanzhenrenshenhe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With the roll 4, closeButton4 becomes visible and clickable, and the other four buttons
        // keep whatever state they already had.
        Integer num = AdManager.getInstance().randomInt(1, 5);
        // The comparison unboxes num, so a null from randomInt would throw here.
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
            // Any non-null roll outside 1 to 5 falls back to closeButton3, the same button as roll
            // 3. So each non-null roll shows exactly one button.
            activity.closeButton3.setVisibility(View.VISIBLE);
            activity.closeButton3.setClickable(true);
        }
    }
}
