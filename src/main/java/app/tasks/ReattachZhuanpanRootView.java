package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpan;

/**
 * 	把根视图挂回转盘。
 */
public class ReattachZhuanpanRootView implements Runnable {

	/**
	 * Instantiates a new reattach zhuanpan root view.
	 *
	 * @param task the task
	 */
	public ReattachZhuanpanRootView(ZhuanpanTimerTask task)
	{
		this.task = task;
	}
	
	/** The task. */
	public final ZhuanpanTimerTask task;

	@Override
	public void run() {
		// The timer keeps firing until the shared progress view exists and is free to attach.
		if (root.progressView != null) {
			ViewGroup parentView = (ViewGroup) root.progressView.getParent();
			if (parentView == null) {
				zhuanpan.instance.adContainer.removeAllViews();
				zhuanpan.instance.adContainer.addView(root.progressView);
				// Cancelled only after a successful attach, so polling stops once the view is
				// placed.
				task.host.uiTimer.cancel();
			}
		}
	}
	
}
