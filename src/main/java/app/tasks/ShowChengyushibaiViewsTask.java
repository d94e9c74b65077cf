/*
 * Swaps the owner page's waitText for its closeButton, and only when config.mode is "1" or "2"
 * also reveals topImage and bottomImage.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class ShowChengyushibaiViewsTask implements Runnable {
    public final ChengyushibaiDelayTask owner;

    public ShowChengyushibaiViewsTask(ChengyushibaiDelayTask chengyushibaiDelayTask) {
        this.owner = chengyushibaiDelayTask;
    }

    @Override
    public void run() {
        this.owner.page.waitText.setVisibility(View.GONE);
        this.owner.page.closeButton.setVisibility(View.VISIBLE);
        String configMode = MainActivity.config.mode;
        // A null mode, or any other mode such as "0", leaves both images as they were.
        if (configMode != null && (configMode.equals("1") || MainActivity.config.mode.equals("2"))) {
            this.owner.page.topImage.setVisibility(View.VISIBLE);
            this.owner.page.bottomImage.setVisibility(View.VISIBLE);
        }
    }
}
