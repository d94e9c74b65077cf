/*
 * Moves root.dialogView into zajindan.instance's adContentLayout once the view has no parent, then
 * cancels the owner's scheduler; if the view is still attached, nothing happens and a later run
 * can try again.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zajindan;

public class ZajindanAttachRunnable implements Runnable {

	public final ZajindanUiTask owner;

	public ZajindanAttachRunnable(ZajindanUiTask task) {

		owner = task;

	}

	@Override
	public void run() {

		// attach the dialog view once it has no parent
		if (root.dialogView != null
				&& ((ViewGroup) root.dialogView.getParent()) == null) {

			// Clearing first leaves the layout holding only the dialog view, and the null-parent
			// check keeps addView from throwing.
			zajindan.instance.adContentLayout.removeAllViews();
			zajindan.instance.adContentLayout.addView(root.dialogView);
			owner.activity.scheduler.cancel();
		}
	}
}
