package app.tasks;

import com.zennolia.bzdd.maibacaige;

import java.util.TimerTask;

import ads.task.AdManager;

/**
 * Timer task that marks the page and loads an ad into its bottom layout.
 */
public class MaibaTimerTask extends TimerTask {

	/** The page. */
	public final maibacaige page;

	/**
	 * 	定时加载广告的任务。
	 * @param page	被尝试请求加载广告的页面
	 */
	public MaibaTimerTask(maibacaige page)
	{
		this.page = page;
	}

	/** Flags the page and loads the ad into its bottom layout.
	 * @see java.util.TimerTask#run() */
	@Override
	public void run()
	{
		// Set before the load, so the page sees the flag once the ad returns.
		page.pendingRefresh = true;
		AdManager.getInstance().showAd(maibacaige.instance, page.tiaozhengweizhiBottomLayout, -1, -1);
	}
	
}
