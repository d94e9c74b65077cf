package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

/**
 * Third copy of the menu-view reattach for the same page.
 */
public class ReattachMaibaRootViewC implements Runnable {

	/**
	 * Instantiates a new reattach maiba root view task.
	 *
	 * @param host the host
	 */
	public ReattachMaibaRootViewC(maibacaige host)
	{
	}
	
	@Override
	public void run() {
		if (root.menuView != null) {
			ViewGroup parentView = (ViewGroup) root.menuView.getParent();
			// Attaching a view that already has a parent would throw, so only detached views are
			// added.
			if (parentView == null) {
				maibacaige.instance.adContainer.removeAllViews();
				maibacaige.instance.adContainer.addView(root.menuView);
			}
		}
	}
	
}
