/*
 * When run, this places root's shared banner view into the exchange screen's ad area.
 */
package app.tasks;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class ExchangeAdSlotAttacher implements Runnable {
    public final duihuanxianjin owner;

    public ExchangeAdSlotAttacher(duihuanxianjin activity){
        owner = activity;
    }
    @Override
    public void run() {
        // A view may have only one parent, so nothing happens when the banner is already attached
        // somewhere.
        if (root.bannerView != null && root.bannerView.getParent() == null){
            owner.adContentLayout.removeAllViews();
            duihuanxianjin.instance.adContentLayout.addView(root.bannerView);
        }
    }
}
