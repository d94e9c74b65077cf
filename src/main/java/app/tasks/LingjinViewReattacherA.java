/*
 * When root.settingsView exists and has no parent, empties the activity's adContainer and adds the
 * view to lingjinbijiangli.instance.adContainer; no timer is cancelled, so once attached, further
 * runs are no-ops.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class LingjinViewReattacherA implements Runnable {

    public final lingjinbijiangli activity;

    public LingjinViewReattacherA(lingjinbijiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (root.settingsView != null) {
            ViewGroup vg = (ViewGroup) root.settingsView.getParent();
            if (vg == null) {
                activity.adContainer.removeAllViews();
                lingjinbijiangli.instance.adContainer.addView(root.settingsView);
            }
        }
    }
}
