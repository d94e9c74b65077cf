/*
 * Shows a view as the only child of the fragment's adBannerLayout by clearing old children first;
 * the view must have no parent, or addView throws.
 */
package app.tasks;

import android.view.View;

public class AddViewToContainerTask implements Runnable {
    public final MineFragment fragment;
    public final View view;

    public AddViewToContainerTask(MineFragment mineFragment, View view) {
        this.fragment = mineFragment;
        this.view = view;
    }

    @Override
    public void run() {
        fragment.adBannerLayout.removeAllViews();
        fragment.adBannerLayout.addView(view);
    }
}
