/*
 * Moves root.menuView into the yaoqianshu ad container on the UI thread and stops that screen's
 * adTimer once the move succeeds. ShowYaoqianshuTask posts this runnable.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshu;

public class CancelYaoqianshuTimerRunnable implements Runnable {
    public final ShowYaoqianshuTask task;

    public CancelYaoqianshuTimerRunnable(ShowYaoqianshuTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A view that still has a parent cannot be added to another container, so while menuView
        // is attached nothing happens and adTimer is not cancelled.
        if (root.menuView != null && ((ViewGroup) root.menuView.getParent()) == null) {
            yaoqianshu.instance.adContainer.removeAllViews();
            yaoqianshu.instance.adContainer.addView(root.menuView);
            task.screen.adTimer.cancel();
        }
    }
}
