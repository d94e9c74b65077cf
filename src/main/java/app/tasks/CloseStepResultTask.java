/*
 * Runnable that closes the result view by calling closeResult on the static
 * jianglijieguobushu.instance; the constructor keeps nothing from its host argument.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.jianglijieguobushu;

public class CloseStepResultTask implements Runnable {

	/**
	 * 	关闭结果页。
	 * @param host	调用的主体
	 */
	public CloseStepResultTask(jianglijieguo host)
	{
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		jianglijieguobushu.instance.closeResult();
	}
	
}
