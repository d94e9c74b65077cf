/*
 * Moves root's shared tipView into the jianglijieguobushu adContainer once it has no parent,
 * removing earlier children first. It does nothing otherwise.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;

public class ReattachJianglijieViewTask3 implements Runnable {

    public final jianglijieguobushu owner;

    public ReattachJianglijieViewTask3(jianglijieguobushu value) {

        this.owner = value;
    }

    @Override
    public void run() {

        View view = root.tipView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Android throws when a view with a parent is added again, so this check guards the
            // add.
            if (parent == null) {
                owner.adContainer.removeAllViews();
                jianglijieguobushu.instance.adContainer.addView(root.tipView);
            }
        }
    }
}
