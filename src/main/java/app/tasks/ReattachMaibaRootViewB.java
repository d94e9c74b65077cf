package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

/**
 * Same reattach as the unsuffixed variant: the shared menu view goes into the page's ad container.
 */
public class ReattachMaibaRootViewB implements Runnable {

	/**
	 * Instantiates a new reattach maiba root view task.
	 *
	 * @param host the host
	 */
	public ReattachMaibaRootViewB(maibacaige host)
	{
	}
	
	@Override
	public void run() {
		if (root.menuView != null) {
			ViewGroup parentView = (ViewGroup) root.menuView.getParent();
			// Attaches only a detached view, because a view cannot have two parents.
			if (parentView == null) {
				maibacaige.instance.adContainer.removeAllViews();
				maibacaige.instance.adContainer.addView(root.menuView);
			}
		}
	}
	
}
