/*
 * UI-thread step of ChengyuFailReattachScheduler: once root.loadingHostView exists and has no
 * parent, empties the activity's adcontent, adds the view there and cancels the activity's timer
 * so no further attempts are scheduled.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;

public class ChengyuShibaiViewReattacher implements Runnable {
    public final ChengyuFailReattachScheduler task;

    public ChengyuShibaiViewReattacher(ChengyuFailReattachScheduler task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (root.loadingHostView != null) {
            ViewGroup parent = (ViewGroup) root.loadingHostView.getParent();
            // A view may have only one parent and addView throws IllegalStateException otherwise,
            // so the move waits until the view is detached; until then each run does nothing.
            if (parent == null) {
                task.activity.adcontent.removeAllViews();
                task.activity.adcontent.addView(root.loadingHostView);
                task.activity.timer.cancel();
            }
        }
    }
}
