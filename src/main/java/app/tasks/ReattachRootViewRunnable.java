/*
 * Moves root.currentActivityView into the zhuanpanzhenrenshenhe content layout on the UI thread.
 * It cancels the screen's delayTimer once the view is detached and moved.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpanzhenrenshenhe;

public class ReattachRootViewRunnable implements Runnable {
    public final RefreshRootViewTask2 task;

    public ReattachRootViewRunnable(RefreshRootViewTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        // While the view still has a parent nothing changes and delayTimer is not cancelled; the
        // parent check keeps addView from receiving an attached view.
        if (root.currentActivityView != null && ((ViewGroup) root.currentActivityView.getParent()) == null) {
            task.screen.adContentLayout.removeAllViews();
            zhuanpanzhenrenshenhe.instance.adContentLayout.addView(root.currentActivityView);
            task.screen.delayTimer.cancel();
        }
    }
}
