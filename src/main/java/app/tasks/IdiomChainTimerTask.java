/*
 * Timer task whose every tick posts an IdiomChainViewReattacher to
 * chengyujielongzhenrenshenhe.instance's UI thread. The reattacher reaches idiomPage through this
 * task.
 */
package app.tasks;

import com.zennolia.bzdd.chengyujielongzhenrenshenhe;

import java.util.TimerTask;

public class IdiomChainTimerTask extends TimerTask {

    public final chengyujielongzhenrenshenhe idiomPage;

    public IdiomChainTimerTask(chengyujielongzhenrenshenhe page) {
        this.idiomPage = page;
    }

	@Override
	public void run() {
		chengyujielongzhenrenshenhe.instance.runOnUiThread(new IdiomChainViewReattacher(IdiomChainTimerTask.this));
	}
}
