/*
 * Reveals one of the activity's five guanbi image views, chosen by AdManager.randomInt(1, 5), and
 * makes that one clickable; views shown by earlier runs are not hidden again.
 */
package app.tasks;

import android.view.View;
import android.widget.ImageView;

import ads.task.AdManager;

import com.zennolia.bzdd.yaoqianshuzhenrenshenhe;

public class RandomImageShower implements Runnable {

    public final yaoqianshuzhenrenshenhe activity;

    public RandomImageShower(yaoqianshuzhenrenshenhe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each result 1 to 5 maps to the guanbi view of the same number, e.g. 4 reveals guanbi4;
        // any other value falls back to guanbi3, so one view is always chosen.
        Integer rand = AdManager.getInstance().randomInt(1, 5);
        ImageView targetView;

        if (rand == 1) {
            activity.guanbi1.setVisibility(View.VISIBLE);
            targetView = activity.guanbi1;
        } else if (rand == 2) {
            activity.guanbi2.setVisibility(View.VISIBLE);
            targetView = activity.guanbi2;
        } else if (rand == 3) {
            activity.guanbi3.setVisibility(View.VISIBLE);
            targetView = activity.guanbi3;
        } else if (rand == 4) {
            activity.guanbi4.setVisibility(View.VISIBLE);
            targetView = activity.guanbi4;
        } else if (rand == 5) {
            activity.guanbi5.setVisibility(View.VISIBLE);
            targetView = activity.guanbi5;
        } else {
            activity.guanbi3.setVisibility(View.VISIBLE);
            targetView = activity.guanbi3;
        }
        // Clickability is set apart from visibility, so only the view picked on this run is made
        // clickable here.
        targetView.setClickable(true);
    }
}
