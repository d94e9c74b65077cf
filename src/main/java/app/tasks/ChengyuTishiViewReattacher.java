/*
 * UI-thread step of JielongFailTipTimerTask: when root.contentView exists and is detached, it
 * clears task.owner.adContent, adds the view to chengyujielongshibaitishipage.instance.adContent,
 * calls the owner's showOnUiThread and cancels the owner's timer.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.chengyujielongshibaitishipage;
import com.zennolia.bzdd.root;

public class ChengyuTishiViewReattacher implements Runnable {
    public final JielongFailTipTimerTask task;

    public ChengyuTishiViewReattacher(JielongFailTipTimerTask jielongFailTipTimerTask) {
        this.task = jielongFailTipTimerTask;
    }

    @Override
    public void run() {
        if (root.contentView != null) {
            ViewGroup parent = (ViewGroup) root.contentView.getParent();
            if (parent == null) {
                // The clear goes through task.owner but the add goes through the static instance;
                // if these differ, the view lands in a container that was not emptied.
                task.owner.adContent.removeAllViews();
                chengyujielongshibaitishipage.instance.adContent.addView(root.contentView);
                task.owner.showOnUiThread();
                task.owner.timer.cancel();
            }
        }
    }
}
