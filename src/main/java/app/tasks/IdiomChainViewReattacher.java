/*
 * On the UI thread, places root.contentView into the idiom page's adContent once the view has no
 * parent, then cancels that page's timer.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.chengyujielongzhenrenshenhe;
import com.zennolia.bzdd.root;

public class IdiomChainViewReattacher implements Runnable {

    public final IdiomChainTimerTask task;

    public IdiomChainViewReattacher(IdiomChainTimerTask task) {
        this.task = task;
    }

	@Override
	public void run() {
		if (root.contentView != null) {
			ViewGroup parent = (ViewGroup) root.contentView.getParent();
			if (parent == null) {
                task.idiomPage.adContent.removeAllViews();
                chengyujielongzhenrenshenhe.instance.adContent.addView(root.contentView);
                // The timer is cancelled only after a successful add. A null or still-parented
                // contentView leaves it running.
                task.idiomPage.timer.cancel();
			}
		}

	}
}
