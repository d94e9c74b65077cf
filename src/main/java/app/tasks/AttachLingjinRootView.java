/*
 * Clears the owner's adContainer, then adds root.settingsView to lingjinbijiangli.instance's
 * adContainer; nothing happens when the view is null or already has a parent, as a view takes one
 * parent.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class AttachLingjinRootView implements Runnable {
    public final lingjinbijiangli owner;

    public AttachLingjinRootView(lingjinbijiangli owner) {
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
