/*
 * Puts root's shared tipView into the jianglijieguobushu adContainer when the view has no parent,
 * clearing the container first. Otherwise it does nothing.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachJianglijieViewTask implements Runnable {

    public final jianglijieguobushu owner;

    public ReattachJianglijieViewTask(jianglijieguobushu value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        View view = root.tipView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Adding a view that still has a parent throws, hence this check.
            if (parent == null) {
                // Clearing first leaves tipView as the container's only child.
                owner.adContainer.removeAllViews();
                jianglijieguobushu.instance.adContainer.addView(root.tipView);
                return;
            }
        }
        return;
    }
}
