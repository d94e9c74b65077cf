/*
 * Puts root.pageView into the yaoqianshujiangli ad container, then cancels adTimer so later ticks
 * stop retrying.
 */
package app.tasks;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshujiangli;

public class RootViewAttachTask implements Runnable {
    public final YaoqianTimerTask timerTask;

    public RootViewAttachTask(YaoqianTimerTask task) {
        timerTask = task;
    }

    @Override
    public void run() {
        // Requires that the view exist and have no parent, because addView throws for a view that
        // is already attached.
        if (root.pageView != null && root.pageView.getParent() == null) {
            timerTask.page.adContainer.removeAllViews();
            yaoqianshujiangli.instance.adContainer.addView(root.pageView);
            timerTask.page.adTimer.cancel();
        }
    }
}
