/*
 * Attaches root.progressView to the tishi page's adContent, refreshes the page on the UI thread,
 * then cancels its timer so no more attempts follow.
 */
package app.tasks;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshutishipage;

public class YaoqianTishiAttachTask implements Runnable {
    public final YaoqianTishiTimerTask timerTask;

    public YaoqianTishiAttachTask(YaoqianTishiTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // Acts only once the view exists and has no parent, since addView throws for a view that
        // is already attached.
        if (root.progressView != null && root.progressView.getParent() == null) {
            timerTask.page.adContent.removeAllViews();
            yaoqianshutishipage.instance.adContent.addView(root.progressView);
            timerTask.page.refreshOnUi();
            timerTask.page.timer.cancel();
        }
    }
}
