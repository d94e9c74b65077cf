package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.root;

/**
 * Moves the shared tip view into the result page's container, then stops that page's timer.
 */
public class ReattachJianglijieRootView  implements Runnable {

	/**
	 * Instantiates a new reattach jianglijieguo root view.
	 * @param holder	the timer task that posts this
	 */
	public ReattachJianglijieRootView(JiangliDelayTask holder)
	{
		this.holder = holder;
	}
	
	/** The holder. */
	public final JiangliDelayTask holder;

	/** The runnable. */
	@Override
	public void run() {
		if (root.tipView != null) {
			ViewGroup parentView = (ViewGroup) root.tipView.getParent();
			// Stops polling only after the view has actually been attached.
			if (parentView == null) {
				holder.activity.adcontent.removeAllViews();
				jianglijieguo.instance.adcontent.addView(root.tipView);
				// Cancelling here ends the timer whose task posted this runnable.
				holder.activity.timer.cancel();
			}
		}
	}
	
}
