/*
 * Clears the owner's adContentLayout, then adds root.bannerView to the layout of
 * duihuanxianjin.instance; skipped when the view is null or already has a parent, as a view takes
 * one parent.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class AttachBannerViewRetryTask implements Runnable {
    public final duihuanxianjin owner;

    public AttachBannerViewRetryTask(duihuanxianjin owner) {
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
