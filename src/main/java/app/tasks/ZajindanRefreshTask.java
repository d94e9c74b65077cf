/*
 * Timer task whose every tick hands a RootViewReattacher to
 * zajindanzhenrenshenhe.instance.runOnUiThread. The reattacher reaches zajindanPage through this
 * task.
 */
package app.tasks;

import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ZajindanRefreshTask extends TimerTask {

    public final zajindanzhenrenshenhe zajindanPage;

    public ZajindanRefreshTask(zajindanzhenrenshenhe page) {
        this.zajindanPage = page;
    }

	@Override
	public void run() {
		zajindanzhenrenshenhe.instance.runOnUiThread(new RootViewReattacher(ZajindanRefreshTask.this));
	}
}
