/*
 * Moves root.adView into the owning chengyushibai screen's adContent once the view is detached,
 * then cancels that screen's timer; while the view still has a parent nothing changes, so a later
 * run can retry.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;

public class ViewAttachRunnable implements Runnable {

	public final ChengyuFailTask owner;

	public ViewAttachRunnable(ChengyuFailTask task) {

		owner = task;

	}

	@Override
	public void run() {

		// attach the ad view once it has no parent
		if (root.adView != null
				&& ((ViewGroup) root.adView.getParent()) == null) {

			// Clearing first leaves adContent holding only the ad view, and the null-parent check
			// keeps addView from throwing.
			owner.activity.adContent.removeAllViews();
			owner.activity.adContent.addView(root.adView);
			owner.activity.timer.cancel();
		}
	}
}
