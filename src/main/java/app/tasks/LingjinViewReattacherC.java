/*
 * Attaches root.settingsView to lingjinbijiangli.instance.adContainer once it is detached,
 * clearing the activity's adContainer first; a null view or one already attached leaves everything
 * unchanged.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class LingjinViewReattacherC implements Runnable {

    public final lingjinbijiangli activity;

    public LingjinViewReattacherC(lingjinbijiangli activity) {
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
