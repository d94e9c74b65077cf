package app.tasks;

import android.view.View;

/**
 * Hides the gift cover (liwuPage) reached through the owner chain of LaunchChengyuRunnable2.
 */
public class HideViewRunnable2 implements Runnable {
    public final LaunchChengyuRunnable2 task;

    public HideViewRunnable2(LaunchChengyuRunnable2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Uses INVISIBLE, so the view keeps its layout space.
        task.owner.host.host.liwuPage.setVisibility(View.INVISIBLE);
    }
}
