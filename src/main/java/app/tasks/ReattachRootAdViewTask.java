/*
 * Moves root's shared adView into the chengyuzhengque page's adContent once the view is detached,
 * then cancels that page's timer.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.chengyuzhengque;
import com.zennolia.bzdd.root;

public class ReattachRootAdViewTask implements Runnable {

    public final ChengyuZhengqueRunTask owner;

    public ReattachRootAdViewTask(ChengyuZhengqueRunTask value) {

        this.owner = value;
    }

    @Override
    public void run() {

        View view = root.adView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // A view with a parent cannot be added elsewhere without an exception, so the task
            // waits until the view is detached.
            if (parent == null) {
                chengyuzhengque page = this.owner.owner;

                page.adContent.removeAllViews();

                page.adContent.addView(root.adView);

                // Cancelled only after the add succeeds, so an unsuccessful run leaves the timer
                // retrying.
                this.owner.owner.timer.cancel();
            }
        }
    }
}
