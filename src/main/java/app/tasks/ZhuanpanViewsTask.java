/*
 * Hides the page's continueButton, then uses config.mode and the page's shouldShowAd flag to
 * choose whether trialButton or closeButton shows.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpanjiangli;

public class ZhuanpanViewsTask implements Runnable {
    public final zhuanpanjiangli page;

    public ZhuanpanViewsTask(zhuanpanjiangli zhuanpanjiangli) {
        this.page = zhuanpanjiangli;
    }

    @Override
    public void run() {
        this.page.continueButton.setVisibility(View.GONE);

        String mode = MainActivity.config.mode;
        if (mode == null || mode.equals("0")) {
            String mode2 = MainActivity.config.mode;
            // A null mode returns here with both buttons unchanged, so only mode "0" reaches the
            // shouldShowAd check.
            if (mode2 == null || !mode2.equals("0")) {
                return;
            }
            if (this.page.shouldShowAd) {
                this.page.trialButton.setVisibility(View.VISIBLE);
                this.page.closeButton.setVisibility(View.GONE);
                return;
            }
            this.page.trialButton.setVisibility(View.GONE);
        }
        // Any non-null mode other than "0" shows closeButton and leaves trialButton as it was;
        // mode "0" without shouldShowAd also ends here.
        this.page.closeButton.setVisibility(View.VISIBLE);
    }
}
