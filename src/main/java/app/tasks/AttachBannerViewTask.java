/*
 * Empties the owner's adContentLayout and puts root.bannerView into duihuanxianjin.instance's
 * layout, but only when that view exists and has no parent, since adding an attached view throws.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class AttachBannerViewTask implements Runnable {
    public final duihuanxianjin owner;

    public AttachBannerViewTask(duihuanxianjin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        View view = root.bannerView;
        if (view != null && view.getParent() == null) {
            this.owner.adContentLayout.removeAllViews();
            duihuanxianjin.instance.adContentLayout.addView(root.bannerView);
        }
    }
}
