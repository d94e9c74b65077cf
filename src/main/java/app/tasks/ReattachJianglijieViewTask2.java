/*
 * Puts root's shared tipView into the jianglijieguobushu adContainer when the view is detached,
 * emptying the container beforehand. An attached or null view is left alone.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachJianglijieViewTask2 implements Runnable {

    public final jianglijieguobushu owner;

    public ReattachJianglijieViewTask2(jianglijieguobushu owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        View view = root.tipView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Re-adding a view that already has a parent would throw IllegalStateException.
            if (parent == null) {
                // Emptying first keeps a single child in the container.
                owner.adContainer.removeAllViews();
                jianglijieguobushu.instance.adContainer.addView(root.tipView);
                return;
            }
        }
        return;
    }
}
