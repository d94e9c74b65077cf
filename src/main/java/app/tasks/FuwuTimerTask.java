package app.tasks;

import com.zennolia.bzdd.fuwuxieyi;

import java.util.TimerTask;

import ads.task.AdManager;

/**
 * Timer task that marks the service-agreement page and loads its bottom ad.
 */
public class FuwuTimerTask extends TimerTask {

	/** The page. */
	public final fuwuxieyi page;

	/**
	 * 	定时加载广告的任务。
	 * @param page	被尝试请求加载广告的页面
	 */
	public FuwuTimerTask(fuwuxieyi page)
	{
		this.page = page;
	}

	/** Flags the page and loads the ad into its bottom layout.
	 * @see java.util.TimerTask#run() */
	@Override
	public void run()
	{
		// Set before the load, so the page can react once the ad returns.
		page.needsReload = true;
		AdManager.getInstance().showAd(fuwuxieyi.instance, page.bottomAdjustLayout, -1, -1);
	}
	
}
