/*
 * Swaps the page's wait text for its close button; owner.owner is the
 * chengyujielongshibaitishipage held by the scheduling task.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class ShowLevelRewardTask implements Runnable {
    public final ScheduleShowLevelRewardTask owner;

    public ShowLevelRewardTask(ScheduleShowLevelRewardTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.waitText.setVisibility(View.GONE);
        this.owner.owner.closeButton.setVisibility(View.VISIBLE);
        String state = MainActivity.config.state;
        // Only states "1" and "2" reveal the top and bottom images; null or any other value leaves
        // them as they were.
        if (state != null && (state.equals("1") || MainActivity.config.state.equals("2"))) {
            this.owner.owner.topImage.setVisibility(View.VISIBLE);
            this.owner.owner.bottomImage.setVisibility(View.VISIBLE);
        }
    }
}
