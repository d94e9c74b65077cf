package app.tasks;

import android.view.View;

/**
 * Hides the gift cover (liwuPage) of the activity held by the owning LaunchChengyuRunnable.
 */
public class HideChengyuCViewTask implements Runnable {

    public final LaunchChengyuRunnable owner;

    public HideChengyuCViewTask(LaunchChengyuRunnable activity) {
        this.owner = activity;
    }

    @Override
    public void run() {

        this.owner.activity.liwuPage.setVisibility(View.INVISIBLE);
    }
}
