/*
 * Moves root's shared currentActivityView into the zhuanpantishipage adContainer once it has no
 * parent. It then calls the page's runOnUi and cancels the page's timer.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpantishipage;

public class ReattachRootViewTask implements Runnable {

    public final ZhuanpanTishiPostTask owner;

    public ReattachRootViewTask(ZhuanpanTishiPostTask value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        View view = root.currentActivityView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Android throws on adding a view that still has a parent, so an attached view is
            // skipped until a later run.
            if (parent == null) {
                zhuanpantishipage thisPage = this.owner.owner;
                // Clearing goes through the owner page, while the add below goes through the
                // static instance's container.
                thisPage.adContainer.removeAllViews();
                ViewGroup adContainer = zhuanpantishipage.instance.adContainer;
                adContainer.addView(root.currentActivityView);
                this.owner.owner.runOnUi();
                // The cancel comes last, only after the view is placed, so a run that finds the
                // view attached or null leaves the timer running.
                this.owner.owner.timer.cancel();
            }
        }
    }
}
