/*
 * On the UI thread, moves a detached root.menuView into the zajindan page's adcontent, emptying it
 * first, then cancels that page's timer.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

public class RootViewReattacher implements Runnable {

    public final ZajindanRefreshTask task;

    public RootViewReattacher(ZajindanRefreshTask task) {
        this.task = task;
    }

	@Override
	public void run() {
		if (root.menuView != null) {
			ViewGroup parent = (ViewGroup) root.menuView.getParent();
			if (parent == null) {
                task.zajindanPage.adcontent.removeAllViews();
                zajindanzhenrenshenhe.instance.adcontent.addView(root.menuView);
                // Cancelling happens only after the add, so a null or still-attached menuView
                // leaves the timer running.
                task.zajindanPage.timer.cancel();
			}
		}

	}
}
