/*
 * Empties the owner's adContainer and attaches root.settingsView to the adContainer of
 * lingjinbijiangli.instance, only while that view exists and is unattached, since a view may have
 * one parent.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class AttachLingjinRootViewFourth implements Runnable {
    public final lingjinbijiangli owner;

    public AttachLingjinRootViewFourth(lingjinbijiangli owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        View view = root.settingsView;
        if (view != null && view.getParent() == null) {
            this.owner.adContainer.removeAllViews();
            lingjinbijiangli.instance.adContainer.addView(root.settingsView);
        }
    }
}
