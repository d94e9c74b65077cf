/*
 * Clears the owner's adContainer, then adds root.settingsView to lingjinbijiangli.instance's
 * adContainer; skipped when the view is null or already sits in a parent, as adding it again
 * throws.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class AttachLingjinRootViewRetry implements Runnable {
    public final lingjinbijiangli owner;

    public AttachLingjinRootViewRetry(lingjinbijiangli owner) {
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
