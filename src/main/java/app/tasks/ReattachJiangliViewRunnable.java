/*
 * Swaps the page's ad container contents for the shared root.tipView. It does nothing when tipView
 * is null or still attached elsewhere.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachJiangliViewRunnable implements Runnable {
    public final jianglijieguobushu activity;

    public ReattachJiangliViewRunnable(jianglijieguobushu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (root.tipView != null && root.tipView.getParent() == null) {
            // The clear goes through the held activity and the add through
            // jianglijieguobushu.instance, so if they differ the view lands on a page that was not
            // cleared.
            activity.adContainer.removeAllViews();
            jianglijieguobushu.instance.adContainer.addView(root.tipView);
        }
    }
}
