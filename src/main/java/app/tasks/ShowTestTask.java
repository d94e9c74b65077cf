package app.tasks;

import com.zennolia.bzdd.test7;

/**
 * UI-thread side of the test timer; it forwards each tick to test7.
 */
public class ShowTestTask implements Runnable {
	
	/** The task. */
	public final TestTimerTask task;

	/**
	 * Instantiates a new show test task.
	 *
	 * @param task the task
	 */
	public ShowTestTask(TestTimerTask task)
	{
		this.task = task;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run()
	{
		// Passes the page held by the timer task.
		test7.onTimerTick(task.page);
	}

}
