/*
 * Moves the shared root.bannerView into maibacaige.instance.adContainer. The page passed to the
 * constructor is ignored.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

public class BuyPanelViewReattacher implements Runnable {

    public BuyPanelViewReattacher(maibacaige page) {
    }

	@Override
	public void run() {
		if (root.bannerView != null) {
			ViewGroup vvv = (ViewGroup) root.bannerView.getParent();
			// addView throws IllegalStateException for a view that already has a parent, so only a
			// detached banner is added.
			if (vvv == null) {
                maibacaige.instance.adContainer.removeAllViews();
                maibacaige.instance.adContainer.addView(root.bannerView);
			}
		}

	}
}
