/*
 * Runs on the UI thread for AttachViewTimer2, moving root.exitView into the shezhichenggong ad
 * container and then cancelling the host timer.
 */
package app.tasks;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.shezhichenggong;

public class AttachViewTask2 implements Runnable {
    public final AttachViewTimer2 host;

    public AttachViewTask2(AttachViewTimer2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        // If the view is missing or still attached, the method returns and the timer keeps
        // running, so the next tick retries.
        if (root.exitView == null || root.exitView.getParent() != null) {
            return;
        }
        host.host.adContainer.removeAllViews();
        shezhichenggong.instance.adContainer.addView(root.exitView);
        host.host.timer.cancel();
    }
}
