package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.tixianshuoming;

import java.util.Date;

/**
 * Records when the withdrawal-notes page is in front and clears the time when it is not.
 */
public class StampTixianDateTask implements Runnable {

	/**
	 * 	记录页面时间的任务。
	 * @param host	主机
	 */
	public StampTixianDateTask(tixianshuoming host)
	{
		this.page = host;
	}

	/** The page. */
	public final tixianshuoming page;

	/** Stamps the current time if the page is the current activity, else clears it.
	 * @see java.lang.Runnable#run() */
	@Override
	public void run()
	{
		// Compares against the static instance; a stale page object gets null.
		if (MainActivity.currentActivity == tixianshuoming.instance) {
			page.startDate = new Date();
		} else {
			page.startDate = null;
		}
	}
	
}
