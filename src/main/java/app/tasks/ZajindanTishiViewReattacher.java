/*
 * UI-thread step of ZajindanTipTimerTask: when root.menuView exists and is detached, clears
 * task.owner.adcontent, adds the view to zajindantishipage.instance.adcontent, calls
 * showOnUiThread and cancels the owner's timer.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zajindantishipage;

public class ZajindanTishiViewReattacher implements Runnable {
    public final ZajindanTipTimerTask task;

    public ZajindanTishiViewReattacher(ZajindanTipTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (root.menuView != null) {
            ViewGroup parent = (ViewGroup) root.menuView.getParent();
            if (parent == null) {
                // The clear goes through task.owner while the add uses the static instance; if
                // they differ, the target container was not emptied first.
                task.owner.adcontent.removeAllViews();
                zajindantishipage.instance.adcontent.addView(root.menuView);
                task.owner.showOnUiThread();
                task.owner.timer.cancel();
            }
        }
    }
}
