/*
 * Attaches a detached root.exchangeBannerView to the exchange page's adContentLayout, clearing
 * that layout first.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class DuihuanViewRestorer implements Runnable {

    public final duihuanxianjin exchangePage;

    public DuihuanViewRestorer(duihuanxianjin page) {
        this.exchangePage = page;
    }

	@Override
	public void run() {
		if (root.exchangeBannerView != null) {
			ViewGroup vvv = (ViewGroup) root.exchangeBannerView.getParent();
			if (vvv == null) {
                // The layout cleared above belongs to the page passed in, but the banner is added
                // to duihuanxianjin.instance's layout. The two are the same layout only when that
                // page is the instance.
                exchangePage.adContentLayout.removeAllViews();
				duihuanxianjin.instance.adContentLayout.addView(root.exchangeBannerView);
			}
		}

	}
}
