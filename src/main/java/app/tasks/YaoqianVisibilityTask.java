/*
 * Hides the loading layout, then picks buttons by config mode. A null mode changes nothing more.
 * Mode "0" toggles on showAd, and any other mode shows closeButton.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshujiangli;

public class YaoqianVisibilityTask implements Runnable {
    public final yaoqianshujiangli page;

    public YaoqianVisibilityTask(yaoqianshujiangli fragment) {
        page = fragment;
    }

    @Override
    public void run() {
        page.loadingLayout.setVisibility(View.GONE);
        if (MainActivity.config.mode == null || MainActivity.config.mode.equals("0")) {
            // Only a null mode returns here, since the outer test let only null and "0" in.
            if (MainActivity.config.mode == null || !MainActivity.config.mode.equals("0")) {
                return;
            }
            // With showAd set, tipsButton replaces closeButton. Otherwise tipsButton is hidden and
            // closeButton is shown below.
            if (page.showAd) {
                page.tipsButton.setVisibility(View.VISIBLE);
                page.closeButton.setVisibility(View.GONE);
                return;
            }
            page.tipsButton.setVisibility(View.GONE);
        }
        page.closeButton.setVisibility(View.VISIBLE);
    }
}
