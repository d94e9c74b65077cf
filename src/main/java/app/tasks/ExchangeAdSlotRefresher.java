/*
 * When run, this puts root's shared banner view into the exchange screen's ad layout.
 */
package app.tasks;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class ExchangeAdSlotRefresher implements Runnable {
    public final duihuanxianjin owner;

    public ExchangeAdSlotRefresher(duihuanxianjin activity){
        owner = activity;
    }
    @Override
    public void run() {
        // Android allows one parent per view, so the banner is added only while detached; the
        // layout is cleared first.
        if (root.bannerView != null && root.bannerView.getParent() == null){
            owner.adContentLayout.removeAllViews();
            duihuanxianjin.instance.adContentLayout.addView(root.bannerView);
        }
    }
}
