package app.tasks;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.yaoqianshujiangli;

/**
 * Calls closeDialog on the shared instance; the page passed to the constructor is never
 * stored.
 */
public class YaoqianRewardRunnable implements Runnable {

    public YaoqianRewardRunnable(jianglijieguo page) {
    }

	@Override
	public void run() {
		yaoqianshujiangli.instance.closeDialog();
	}
}
