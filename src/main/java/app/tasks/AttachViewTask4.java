package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;

/**
 * Attaches the loading host view only when it exists and has no parent, then cancels the timer.
 */
public class AttachViewTask4 implements Runnable {
    public final AttachViewTimer4 host;

    public AttachViewTask4(AttachViewTimer4 host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (root.loadingHostView == null || ((ViewGroup) root.loadingHostView.getParent()) != null) {
            return;
        }
        host.host.adContainer.removeAllViews();
        host.host.adContainer.addView(root.loadingHostView);
        host.host.timer.cancel();
    }
}
