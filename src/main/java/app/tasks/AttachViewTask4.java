/*
 * Puts root.loadingHostView into the page's ad container and cancels the page timer, once the view
 * exists and has no parent.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;

public class AttachViewTask4 implements Runnable {
    public final JielongTimerTask host;

    public AttachViewTask4(JielongTimerTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Otherwise it waits for the next tick, because adding a view that is already attached
        // would throw.
        if (root.loadingHostView == null || ((ViewGroup) root.loadingHostView.getParent()) != null) {
            return;
        }
        host.page.adContainer.removeAllViews();
        host.page.adContainer.addView(root.loadingHostView);
        host.page.timer.cancel();
    }
}
