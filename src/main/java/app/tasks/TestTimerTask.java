package app.tasks;

import com.zennolia.bzdd.test7;

import java.util.TimerTask;

/**
 * Timer-thread task that hands each tick to the UI thread.
 */
public class TestTimerTask extends TimerTask {
	
	/** The task. */
	public final test7 task;

	/**
	 * Instantiates a new test timer task.
	 *
	 * @param task the task
	 */
	public TestTimerTask(test7 task)
	{
		this.task = task;
	}
	
	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	@Override
	public void run()
	{
		// TimerTask runs off the UI thread, so the work is posted.
		test7.instance.runOnUiThread(new ShowTestTask(this));
	}

}
