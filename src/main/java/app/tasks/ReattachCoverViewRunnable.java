/*
 * Puts the shared root.tipView into this page's ad container after clearing it. It acts only while
 * tipView is non-null and has no parent.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachCoverViewRunnable implements Runnable {
    public final jianglijieguobushu activity;

    public ReattachCoverViewRunnable(jianglijieguobushu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (root.tipView != null && root.tipView.getParent() == null) {
            // The container is cleared through the held activity but filled through the static
            // instance; if these differ, one page is emptied and another gets the view.
            activity.adContainer.removeAllViews();
            jianglijieguobushu.instance.adContainer.addView(root.tipView);
        }
    }
}
