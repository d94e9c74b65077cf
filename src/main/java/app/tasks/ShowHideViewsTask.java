package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;

/**
 * Swaps the waiting text for the confirm button on the result dialog.
 */
public class ShowHideViewsTask  implements Runnable {

	/**
	 * Instantiates a new show hide views task.
	 *
	 * @param host the host
	 */
	public ShowHideViewsTask(jianglijieguo host)
	{
		this.dialog = host;
	}
	
	/** The dialog. */
	public final jianglijieguo dialog;
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// INVISIBLE keeps the text's space in the layout, so the button does not shift.
		dialog.dengdai.setVisibility(View.INVISIBLE);
		dialog.queding_jianglijieguo.setVisibility(View.VISIBLE);
	}
	
}
