/*
 * Clears maibacaige.instance's adContainer and adds root.menuView to it, but only when that view
 * exists and has no parent, because adding an attached view throws.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

public class AttachMaibaRootView implements Runnable {
    public AttachMaibaRootView(maibacaige owner) {
    }

    @Override
    public void run() {
        View view = root.menuView;
        if (view != null && view.getParent() == null) {
            maibacaige.instance.adContainer.removeAllViews();
            maibacaige.instance.adContainer.addView(root.menuView);
        }
    }
}
