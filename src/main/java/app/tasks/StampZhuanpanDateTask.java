package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpan;

import java.util.Date;

/**
 * 	记录转盘页的时间。
 */
public class StampZhuanpanDateTask implements Runnable {

	/**
	 * 	记录转盘页时间的任务。
	 * @param host	转盘页
	 */
	public StampZhuanpanDateTask(zhuanpan host)
	{
		this.host = host;
	}

	/** The host. */
	public final zhuanpan host;

	/** Stamps the current time if the page is the current activity, else clears it. */
	@Override
	public void run() {
		// Compares against the static instance; the time is written on the held page.
		if (MainActivity.currentActivity == zhuanpan.instance) {
			host.lastLeaveTime = new Date();
		} else {
			host.lastLeaveTime = null;
		}
	}
}
