/*
 * Clears this page's ad container and adds root.tipView to it, but only when tipView exists and is
 * detached from any parent.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachCoverViewRunnable2 implements Runnable {
    public final jianglijieguobushu activity;

    public ReattachCoverViewRunnable2(jianglijieguobushu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (root.tipView != null && root.tipView.getParent() == null) {
            // The removal uses the held activity while the addView uses
            // jianglijieguobushu.instance, so the two must be the same page for a clean swap.
            activity.adContainer.removeAllViews();
            jianglijieguobushu.instance.adContainer.addView(root.tipView);
        }
    }
}
