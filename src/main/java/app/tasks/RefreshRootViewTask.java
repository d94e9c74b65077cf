/*
 * On the UI thread, moves root.dialogView into the page's adContent once the view is detached,
 * then shows the page and cancels its timer to end the polling.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.chengyushibaitishipage;
import com.zennolia.bzdd.root;

public class RefreshRootViewTask implements Runnable {
    public final ReattachAdTask task;

    public RefreshRootViewTask(ReattachAdTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (root.dialogView != null) {
            ViewGroup dialogParent = (ViewGroup) root.dialogView.getParent();
            // A view that still has a parent cannot be added elsewhere, so nothing happens and a
            // later tick tries again.
            if (dialogParent == null) {
                task.page.adContent.removeAllViews();
                chengyushibaitishipage.instance.adContent.addView(root.dialogView);
                task.page.showOnUiThread();
                task.page.timer.cancel();
            }
        }
    }
}
