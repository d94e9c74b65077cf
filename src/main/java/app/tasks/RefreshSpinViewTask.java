/*
 * Moves root.overlayView into the zhuanpanjiangli page's adContainer once that view has no parent,
 * then cancels the page's timer so polling stops.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpanjiangli;

public class RefreshSpinViewTask implements Runnable {
    public final ZhuanpanTimerTask2 task;

    public RefreshSpinViewTask(ZhuanpanTimerTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (root.overlayView != null) {
            ViewGroup container = (ViewGroup) root.overlayView.getParent();
            // While the view is still attached, addView would throw, so the task waits for a later
            // tick.
            if (container == null) {
                task.page.adContainer.removeAllViews();
                zhuanpanjiangli.instance.adContainer.addView(root.overlayView);
                task.page.timer.cancel();
            }
        }
    }
}
