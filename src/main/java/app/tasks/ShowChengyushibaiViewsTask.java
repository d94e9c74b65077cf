package app.tasks;

import com.zennolia.bzdd.MainActivity;

/**
 * Swaps the wait text for the close button. In modes "1" and "2" it also shows the top and bottom
 * images.
 */
public class ShowChengyushibaiViewsTask implements Runnable {
    public final ChengyushibaiDelayTask owner;

    public ShowChengyushibaiViewsTask(ChengyushibaiDelayTask chengyushibaiDelayTask) {
        this.owner = chengyushibaiDelayTask;
    }

    @Override
    public void run() {
        // 8 is GONE and 0 is VISIBLE.
        this.owner.page.waitText.setVisibility(8);
        this.owner.page.closeButton.setVisibility(0);
        String configMode = MainActivity.config.mode;
        // The null check covers the first equals call. The second call reads config.mode again.
        if (configMode != null && (configMode.equals("1") || MainActivity.config.mode.equals("2"))) {
            this.owner.page.topImage.setVisibility(0);
            this.owner.page.bottomImage.setVisibility(0);
        }
    }
}
