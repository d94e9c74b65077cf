package app.tasks;

import com.zennolia.bzdd.test5;

import java.util.TimerTask;

/**
 * Timer-thread task that moves ad loading onto the UI thread.
 */
public class RunLoadAdTimerTask extends TimerTask {
	
	/** The host. */
	public final test5 host;
	
	/**
	 * Instantiates a new run load ad timer task.
	 *
	 * @param host the host
	 */
	public RunLoadAdTimerTask(test5 host)
	{
		this.host = host;
	}

	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	@Override
	public void run() {
		// TimerTask runs on a background thread, so view work must go through runOnUiThread.
		test5.instance.runOnUiThread(new LoadAdTask(this));
	}

}
