package app.tasks;

import com.zennolia.bzdd.zhuanpan;

import java.util.TimerTask;

import ads.task.AdManager;

/**
 * Timer task that marks the wheel page and loads an ad into its bottom layout.
 */
public class ZhuanpanRequestTask extends TimerTask {

	/** The host. */
	public final zhuanpan host;

	/**
	 * 	定时加载广告的任务。
	 * @param host	被尝试请求加载广告的页面
	 */
	public ZhuanpanRequestTask(zhuanpan host)
	{
		this.host = host;
	}

	/** Flags the page and loads the ad into its bottom layout.
	 * @see java.util.TimerTask#run() */
	@Override
	public void run()
	{
		// Set before the load starts, so the page sees the flag when the ad returns.
		host.pendingRestart = true;
		// Both size arguments are -1.
		AdManager.getInstance().showAd(zhuanpan.instance, host.bottomOffsetLayout, -1, -1);
	}
	
}
