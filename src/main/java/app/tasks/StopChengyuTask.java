package app.tasks;

import com.zennolia.bzdd.chengyukanshipin;
import com.zennolia.bzdd.chengyushibai;

/**
 * Dismisses the result on the failure page; the host is not used.
 */
public class StopChengyuTask
	implements Runnable {

	/**
	 * Instantiates a new stop chengyu task.
	 * @param host	主机
	 */
	public StopChengyuTask(chengyukanshipin host) {
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		chengyushibai.instance.dismissResult();
	}
	
}
