package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.naozhongshezhi;

import java.util.Date;

/**
 * 	记录闹钟设置页的时间。
 */
public class StampNaozhongDateTask implements Runnable {

	/**
	 * 	记录页面时间的任务。
	 * @param host	主机
	 */
	public StampNaozhongDateTask(naozhongshezhi host)
	{
		this.page = host;
	}

	/** The page. */
	public final naozhongshezhi page;

	/** Stamps the current time if the page is the current activity, else clears it. */
	@Override
	public void run()
	{
		// Compares against the static instance; the time is written on the held page.
		if (MainActivity.currentActivity == naozhongshezhi.instance) {
			page.startDate = new Date();
		} else {
			page.startDate = null;
		}
	}
	
}
