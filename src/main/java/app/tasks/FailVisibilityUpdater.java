/*
 * Hides chongshi, then chooses between kantishiyemian and guanbi from MainActivity.adConfig.mode
 * and the activity's showtishi flag.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielongshibai;

public class FailVisibilityUpdater implements Runnable {
    public final chengyujielongshibai activity;

    public FailVisibilityUpdater(chengyujielongshibai activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.chongshi.setVisibility(View.GONE);
        // Any non-null mode other than "0" skips the block and just shows guanbi; a null mode
        // returns at the inner check and leaves both views unchanged.
        String str = MainActivity.adConfig.mode;
        if (str == null || str.equals("0")) {
            str = MainActivity.adConfig.mode;
            if (str == null || !str.equals("0")) {
                return;
            }
            // Only mode "0" reaches here: showtishi true shows the tip view and hides guanbi;
            // false hides it and falls through to show guanbi.
            if (activity.showtishi) {
                activity.kantishiyemian.setVisibility(View.VISIBLE);
                activity.guanbi.setVisibility(View.GONE);
                return;
            }
            activity.kantishiyemian.setVisibility(View.GONE);
        }
        activity.guanbi.setVisibility(View.VISIBLE);
    }
}
