package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyukanshipin;

import java.util.Date;

/**
 * Records when the video page is in front and clears the time when it is not.
 */
public class StampChengyuDateTask
	implements Runnable {

	/**
	 * 	记录页面时间。
	 *
	 * @param page the page
	 */
	public StampChengyuDateTask(chengyukanshipin page)
	{
		this.page = page;
	}

	/** The page. */
	public final chengyukanshipin page;

	/** Stamps the current time if the page is the current activity, else clears it. */
	public void run()
	{
		// Compares against the static instance; the field is written on the held page.
		if (MainActivity.currentActivity == chengyukanshipin.instance) {
			page.startDate = new Date();
		} else {
			page.startDate = null;
		}
	}
	
}
