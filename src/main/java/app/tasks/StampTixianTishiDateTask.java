package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.tixiantishi;

import java.util.Date;

/**
 * Records when the withdrawal-tip page is in front and clears the time when it is not.
 */
public class StampTixianTishiDateTask implements Runnable {

	/**
	 * 	记录页面时间的任务。
	 * @param host	主机
	 */
	public StampTixianTishiDateTask(tixiantishi host)
	{
		this.page = host;
	}

	/** The page. */
	public final tixiantishi page;

	/** Stamps the current time if the page is the current activity, else clears it. */
	@Override
	public void run()
	{
		// The time goes into pauseTime; it is null whenever this page is not in front.
		if (MainActivity.currentActivity == tixiantishi.instance) {
			page.pauseTime = new Date();
		} else {
			page.pauseTime = null;
		}
	}
	
}
