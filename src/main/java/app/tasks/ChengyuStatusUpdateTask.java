/*
 * Sets the chengyuzhengque page's buttons from the shared config status. The continue button is
 * always hidden. Status "0" with showAd shows watch-video and hides close, status "0" without it
 * hides watch-video and shows close, and any other non-null status shows close.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyuzhengque;

public class ChengyuStatusUpdateTask implements Runnable {

    public final chengyuzhengque owner;

    public ChengyuStatusUpdateTask(chengyuzhengque value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {
        chengyuzhengque thisPage = this.owner;
        thisPage.continueButton.setVisibility(View.GONE);

        String status = MainActivity.config.status;
        if (status == null || status.equals("0")) {
            String status2 = MainActivity.config.status;
            // For a null status this returns early, so only the continue button changes.
            if (status2 == null || !status2.equals("0")) {
                return;
            } else if (this.owner.showAd) {
                this.owner.watchVideoButton.setVisibility(View.VISIBLE);
                this.owner.closeButton.setVisibility(View.GONE);
                return;
            } else {
                thisPage = this.owner;
            }
            // Reached only for status "0" without showAd, and close is shown just after.
            thisPage.watchVideoButton.setVisibility(View.GONE);
        }
        this.owner.closeButton.setVisibility(View.VISIBLE);
    }
}
