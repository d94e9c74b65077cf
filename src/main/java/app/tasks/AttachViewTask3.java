/*
 * Attaches root.contentView to the dabiaosai ad container and cancels loadTimer, once the view
 * exists, has no parent and the host's pending flag is clear.
 */
package app.tasks;

import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.root;

public class AttachViewTask3 implements Runnable {
    public final AttachViewTimer3 host;

    public AttachViewTask3(AttachViewTimer3 host) {
        this.host = host;
    }

    @Override
    public void run() {
        // If any of these conditions fails, the method returns so that the next loadTimer tick
        // tries again.
        if (root.contentView == null || root.contentView.getParent() != null || host.host.pending) {
            return;
        }
        dabiaosai.instance.adContainer.removeAllViews();
        dabiaosai.instance.adContainer.addView(root.contentView);
        host.host.loadTimer.cancel();
    }
}
