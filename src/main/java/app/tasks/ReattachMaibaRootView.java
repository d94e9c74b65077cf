package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

/**
 * Puts the shared menu view back into the page's ad container once it has no parent.
 */
public class ReattachMaibaRootView implements Runnable {

	/**
	 * Instantiates a new reattach maiba root view.
	 *
	 * @param host the host
	 */
	public ReattachMaibaRootView(maibacaige host)
	{
	}
	
	@Override
	public void run() {
		// Does nothing until the shared menu view exists.
		if (root.menuView != null) {
			ViewGroup parentView = (ViewGroup) root.menuView.getParent();
			// A view can have only one parent, so it is attached only while it is detached.
			if (parentView == null) {
				maibacaige.instance.adContainer.removeAllViews();
				maibacaige.instance.adContainer.addView(root.menuView);
			}
		}
	}
	
}
