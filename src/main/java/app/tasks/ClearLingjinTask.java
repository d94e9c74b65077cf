/*
 * Runnable that, when run, calls closeReward on the static lingjinbijiangli.instance; the host
 * passed in is not stored.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.lingjinbijiangli;

public class ClearLingjinTask
	implements Runnable {

	/**
	 * 	隐藏领金情况下的提示界面。
	 * @param host	宿主
	 */
	public ClearLingjinTask(jianglijieguo host)
	{
	}

	/** The runnable. */
	@Override
	public void run() {
		lingjinbijiangli.instance.closeReward();
	}
	
}
