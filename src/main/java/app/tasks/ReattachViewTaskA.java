/*
 * UI-thread step of YaoqianReattachScheduler: when root.progressView exists and is detached,
 * clears the activity's adContent, adds the view to yaoqianshuzhenrenshenhe.instance.adContent and
 * cancels the activity's timer to stop retries.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshuzhenrenshenhe;

public class ReattachViewTaskA implements Runnable {

    public final YaoqianReattachScheduler task;

    public ReattachViewTaskA(YaoqianReattachScheduler task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (root.progressView != null) {
            ViewGroup parent = (ViewGroup) root.progressView.getParent();
            if (parent == null) {
                this.task.activity.adContent.removeAllViews();
                yaoqianshuzhenrenshenhe.instance.adContent.addView(root.progressView);
                this.task.activity.timer.cancel();
            }
        }
    }
}
