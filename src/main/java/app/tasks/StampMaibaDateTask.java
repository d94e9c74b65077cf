package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.maibacaige;

import java.util.Date;

/**
 * Records when the page is in front and clears the time when it is not.
 */
public class StampMaibaDateTask
	implements Runnable {

	/**
	 * 	记录页面时间。
	 *
	 * @param page the page
	 */
	public StampMaibaDateTask(maibacaige page)
	{
		this.page = page;
	}

	/** The page. */
	public final maibacaige page;

	/** Stamps the current time if the page is the current activity, else clears it. */
	public void run()
	{
		// Compares against the static instance; the time is written on the held page.
		if (MainActivity.currentActivity == maibacaige.instance) {
			page.startDate = new Date();
		} else {
			page.startDate = null;
		}
	}
	
}
