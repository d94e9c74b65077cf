/*
 * When run, puts root's shared menu view into maibacaige's ad container, clearing it first.
 */
package app.tasks;

import com.zennolia.bzdd.maibacaige;
import com.zennolia.bzdd.root;

public class SellCageViewAttacher implements Runnable {
    public SellCageViewAttacher(maibacaige activity){
    }
    @Override
    public void run() {
        // This runs only while the menu view exists and has no parent, since a view can be
        // attached to a single parent.
        if (root.menuView != null && root.menuView.getParent() == null){
                maibacaige.instance.adContainer.removeAllViews();
                maibacaige.instance.adContainer.addView(root.menuView);
        }
    }
}
