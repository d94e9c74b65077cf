/*
 * Runs on the UI thread for AttachViewTimer, moving root.dialogView into the ll_adcontent ad
 * container and then cancelling the host's attachTimer.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.chengyuzhenrenshenhe;
import com.zennolia.bzdd.root;

public class AttachViewTask implements Runnable {
    public final AttachViewTimer host;

    public AttachViewTask(AttachViewTimer host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Android throws when a view that already has a parent is added again, so returning here
        // leaves the timer to retry on its next tick.
        if (root.dialogView == null || ((ViewGroup) root.dialogView.getParent()) != null) {
            return;
        }
        host.host.ll_adcontent.removeAllViews();
        chengyuzhenrenshenhe.instance.ll_adcontent.addView(root.dialogView);
        host.host.attachTimer.cancel();
    }
}
