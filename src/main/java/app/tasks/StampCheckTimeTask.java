package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielongzhenrenshenhe;

import java.util.Date;

/**
 * Records the time when the page is in front and clears it otherwise.
 */
public class StampCheckTimeTask implements Runnable {

	/**
	 * Instantiates a new stamp check time task.
	 *
	 * @param page the page
	 */
	public StampCheckTimeTask(chengyujielongzhenrenshenhe page)
	{
		this.page = page;
	}

	/** The page. */
	public final chengyujielongzhenrenshenhe page;

	/** Stamps the current time if the page is the current activity, else clears it. */
	public void run()
	{
		// The check uses the static instance, so a stale page object gets null.
		if (MainActivity.currentActivity == chengyujielongzhenrenshenhe.instance) {
			page.startDate = new Date();
		} else {
			page.startDate = null;
		}
	}
	
}
