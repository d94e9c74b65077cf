package app.tasks;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.root;

/** Moves the shared toolbar ad into the login reward once it is loaded and free, then stops polling. */
public class DenglujiangliUiTask implements Runnable {
    public final DenglujiangliDelayTask host;

    public DenglujiangliUiTask(DenglujiangliDelayTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The early return leaves the timer running, so the move is retried while the ad is
        // unloaded or still attached elsewhere.
        if (root.toolbarView == null || root.toolbarView.getParent() != null) {
            return;
        }
        denglujiangli.instance.adContentLayout.removeAllViews();
        denglujiangli.instance.adContentLayout.addView(root.toolbarView);
        host.activity.timer.cancel();
    }
}
