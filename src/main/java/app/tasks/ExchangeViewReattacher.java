/*
 * Puts root.exchangeBannerView into the exchange page's adContentLayout when the banner is
 * detached, emptying the layout first.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class ExchangeViewReattacher implements Runnable {

    public final duihuanxianjin exchangePage;

    public ExchangeViewReattacher(duihuanxianjin page) {
        this.exchangePage = page;
    }

	@Override
	public void run() {
		if (root.exchangeBannerView != null) {
			ViewGroup vvv = (ViewGroup) root.exchangeBannerView.getParent();
			if (vvv == null) {
                // The layout emptied is the stored page's, while the add goes to
                // duihuanxianjin.instance. They are the same only when that page is the instance.
                exchangePage.adContentLayout.removeAllViews();
                duihuanxianjin.instance.adContentLayout.addView(root.exchangeBannerView);
			}
		}

	}
}
