/*
 * UI-thread step of ZajindanReattachScheduler: when root.hintView exists and has no parent, clears
 * the activity's adcontent, adds the view to zajindanjiangli.instance.adcontent and cancels the
 * activity's timer to end retries.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zajindanjiangli;

public class ZajindanViewReattacher implements Runnable {

    public final ZajindanReattachScheduler task;

    public ZajindanViewReattacher(ZajindanReattachScheduler task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (root.hintView != null) {
            ViewGroup parent = (ViewGroup) root.hintView.getParent();
            if (parent == null) {
                this.task.activity.adcontent.removeAllViews();
                zajindanjiangli.instance.adcontent.addView(root.hintView);
                this.task.activity.timer.cancel();
            }
        }
    }
}
