/*
 * Attaches root's shared dialogView to the chengyuzhengquetishipage ad container once the view has
 * no parent. It then refreshes the page and cancels its timer.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.chengyuzhengquetishipage;
import com.zennolia.bzdd.root;

public class ReattachChengyuzhengqueTishiViewTask implements Runnable {

    public final DelayedUiTask owner;

    public ReattachChengyuzhengqueTishiViewTask(DelayedUiTask value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        View view = root.dialogView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Android throws IllegalStateException when a view that already has a parent is added,
            // so the task waits for a detached view.
            if (parent == null) {
                chengyuzhengquetishipage page = this.owner.activity;

                ViewGroup viewGroup2 = page.adcontainer;

                // Emptying the container first leaves the dialog view as its only child.
                viewGroup2.removeAllViews();

                viewGroup2 = chengyuzhengquetishipage.instance.adcontainer;

                viewGroup2.addView(root.dialogView);
                page.refreshOnUiThread();

                // Cancelled only on the success path, so a detached-view miss lets the timer try
                // again.
                this.owner.activity.timer.cancel();
            }
        }
    }
}
