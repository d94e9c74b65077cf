/*
 * Moves root.currentActivityView into chengyujielong's adcontent, then cancels the page's timer so
 * no further attempts are scheduled.
 */
package app.tasks;

import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.root;

public class JielongViewAttachTask implements Runnable {
    public final ChengyuTimerTask timerTask;

    public JielongViewAttachTask(ChengyuTimerTask task) {
        timerTask = task;
    }

    @Override
    public void run() {
        // Skips when there is no view yet, when the page is finishing, or when the view already
        // has a parent, since addView throws for an attached child.
        if (root.currentActivityView != null && root.currentActivityView.getParent() == null && !timerTask.page.isFinishing()) {
            chengyujielong.instance.adcontent.removeAllViews();
            chengyujielong.instance.adcontent.addView(root.currentActivityView);
            timerTask.page.timer.cancel();
        }
    }
}
