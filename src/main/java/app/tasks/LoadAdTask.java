package app.tasks;

import com.zennolia.bzdd.test5;

/**
 * UI-thread half of the ad timer; it loads the ad for the page that owns the timer task.
 */
public class LoadAdTask
	implements Runnable {
	
	/** The task. */
	public final RunLoadAdTimerTask task;

	/**
	 *  Internal task has logic for loading ads.
	 *
	 * @param task the task that spawned me
	 */
	public LoadAdTask(RunLoadAdTimerTask task)
	{
		this.task = task;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		
		// The ad is looked up from the page kept by the timer task that posted this.
		test5.getAd(task.host).loadAD();
	}
	
}
