/*
 * Runs on the UI thread for each RootAdTimerTask tick. Once root.navView exists and MineFragment's
 * banner is empty, it passes navView to the fragment and cancels the owner's adTimer.
 */
package app.tasks;

import com.zennolia.bzdd.root;

public class RootAdCheckTask implements Runnable {
    public final RootAdTimerTask task;

    public RootAdCheckTask(RootAdTimerTask rootAdTimerTask) {
        this.task = rootAdTimerTask;
    }

    @Override
    public void run() {
        if (root.navView != null) {
            root.prepareAdView(task.listener.owner);
            // A banner that already holds a child leaves the timer running.
            if (MineFragment.instance.adBannerLayout.getChildCount() == 0) {
                root.prepareAdView(task.listener.owner);
                MineFragment.instance.updateViewOnUi(root.navView);
                task.listener.owner.adTimer.cancel();
            }
        }
    }
}
