/*
 * Empties the owner's adContainer and puts root.settingsView into the adContainer of
 * lingjinbijiangli.instance, but only when the view exists and has no parent, since a view takes
 * one parent.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class AttachLingjinRootViewThird implements Runnable {
    public final lingjinbijiangli owner;

    public AttachLingjinRootViewThird(lingjinbijiangli owner) {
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
