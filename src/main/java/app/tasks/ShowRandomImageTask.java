/*
 * Shows one of the five close views on zajindanzhenrenshenhe, picked by RandomSource, and makes
 * just that one clickable; the rest keep their current visibility and clickability.
 */
package app.tasks;

import android.view.View;

import app.tasks.RandomSource;

import com.zennolia.bzdd.zajindanzhenrenshenhe;

public class ShowRandomImageTask implements Runnable {
    public final zajindanzhenrenshenhe owner;

    public ShowRandomImageTask(zajindanzhenrenshenhe owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Integer i = RandomSource.getInstance().randomInt(1, 5);
        // Values 1 to 5 select the view of the same number, e.g. 2 shows and enables close2.
        if (i.intValue() == 1) {
            owner.close1.setVisibility(View.VISIBLE);
            owner.close1.setClickable(true);
        } else if (i.intValue() == 2) {
            owner.close2.setVisibility(View.VISIBLE);
            owner.close2.setClickable(true);
        } else if (i.intValue() == 3) {
            owner.close3.setVisibility(View.VISIBLE);
            owner.close3.setClickable(true);
        } else if (i.intValue() == 4) {
            owner.close4.setVisibility(View.VISIBLE);
            owner.close4.setClickable(true);
        } else if (i.intValue() == 5) {
            owner.close5.setVisibility(View.VISIBLE);
            owner.close5.setClickable(true);
        } else {
            owner.close3.setVisibility(View.VISIBLE);
            owner.close3.setClickable(true);
        }
    }
}
