/*
 * Dismisses the shared zajindanjiangli.instance; the page passed to the constructor is not kept.
 */
package app.tasks;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.zajindanjiangli;

public class RewardRunnable implements Runnable {

    public RewardRunnable(jianglijieguo page) {
    }

	@Override
	public void run() {
		zajindanjiangli.instance.dismissPage();
	}
}
