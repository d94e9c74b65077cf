/*
 * Hides jixu, then chooses between kantishiyemian and guanbi from MainActivity.adConfig.mode and
 * the activity's showad flag.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindanjiangli;

public class PrizeVisibilityUpdater implements Runnable {

    public final zajindanjiangli activity;

    public PrizeVisibilityUpdater(zajindanjiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.jixu.setVisibility(View.GONE);
        String str = MainActivity.adConfig.mode;
        // Non-null modes other than "0" skip straight to showing guanbi; a null mode returns at
        // the inner check with neither view changed.
        if (str == null || str.equals("0")) {
            str = MainActivity.adConfig.mode;
            if (str == null || !str.equals("0")) {
                return;
            }
            // Mode "0" only: showad true shows kantishiyemian and hides guanbi; false hides
            // kantishiyemian and falls through to show guanbi.
            if (this.activity.showad) {
                this.activity.kantishiyemian.setVisibility(View.VISIBLE);
                this.activity.guanbi.setVisibility(View.GONE);
                return;
            }
            this.activity.kantishiyemian.setVisibility(View.GONE);
        }
        this.activity.guanbi.setVisibility(View.VISIBLE);
    }
}
