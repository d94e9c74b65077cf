package app.tasks;

import com.zennolia.bzdd.zhuanpan;

import java.util.TimerTask;

/**
 * 	预定的线程。
 *
 */
public class ZhuanpanTimerTask extends TimerTask {
	
	/** The host. */
	public final zhuanpan host;

	/**
	 * Instantiates a new zhuanpan timer task.
	 *
	 * @param host the host
	 */
	public ZhuanpanTimerTask(zhuanpan host)
	{
		this.host = host;
	}
	
	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	@Override
	public void run()
	{
		// Posting is needed because views may only be touched on the UI thread.
		zhuanpan.instance.runOnUiThread(new ReattachZhuanpanRootView(this));
	}
	
}
