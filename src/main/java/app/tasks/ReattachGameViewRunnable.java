/*
 * When root.tipView is non-null and detached, empties the page's ad container and attaches tipView
 * there. In any other case it changes nothing.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachGameViewRunnable implements Runnable {
    public final jianglijieguobushu activity;

    public ReattachGameViewRunnable(jianglijieguobushu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (root.tipView != null && root.tipView.getParent() == null) {
            // Two routes reach the page here: removal goes through the field, insertion through
            // the static instance, and a mismatch splits the work between two pages.
            activity.adContainer.removeAllViews();
            jianglijieguobushu.instance.adContainer.addView(root.tipView);
        }
    }
}
