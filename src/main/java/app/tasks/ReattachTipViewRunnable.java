/*
 * Moves root.tipView into the page's ad container only when the view exists and has no parent,
 * which avoids Android's double-parent exception.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachTipViewRunnable implements Runnable {
    public final jianglijieguobushu page;

    public ReattachTipViewRunnable(jianglijieguobushu page) {
        this.page = page;
    }

    @Override
    public void run() {
        if (root.tipView != null && root.tipView.getParent() == null) {
            page.adContainer.removeAllViews();
            jianglijieguobushu.instance.adContainer.addView(root.tipView);
        }
    }
}
