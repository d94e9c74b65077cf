package app.tasks;

import com.zennolia.bzdd.test7;

import java.util.TimerTask;

/**
 * Timer-thread task that hands each tick to the UI thread.
 */
public class TestTimerTask extends TimerTask {
	
	/** The page that runs this timer. */
	public final test7 page;

	/**
	 * Instantiates a new test timer task.
	 *
	 * @param page the page that runs this timer
	 */
	public TestTimerTask(test7 page)
	{
		this.page = page;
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
