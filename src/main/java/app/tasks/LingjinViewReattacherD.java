/*
 * If root.settingsView is present and parentless, clears the activity's adContainer and adds the
 * view to lingjinbijiangli.instance.adContainer; it cancels nothing, so repeat runs are harmless
 * no-ops.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class LingjinViewReattacherD implements Runnable {

    public final lingjinbijiangli activity;

    public LingjinViewReattacherD(lingjinbijiangli activity) {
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
