/*
 * Puts root.bannerView into maibacaige.instance.adContainer when the banner has no parent. The
 * container is cleared first, so the banner ends up as its only child. The constructor argument is
 * unused.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

public class BuyPanelViewRestorer implements Runnable {

    public BuyPanelViewRestorer(maibacaige page) {
    }

	@Override
	public void run() {
		if (root.bannerView != null) {
			ViewGroup vvv = (ViewGroup) root.bannerView.getParent();
			if (vvv == null) {
				maibacaige.instance.adContainer.removeAllViews();
				maibacaige.instance.adContainer.addView(root.bannerView);
			}
		}

	}
}
