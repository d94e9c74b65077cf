package app.tasks;

import android.view.View;

import com.zennolia.bzdd.chengyujielong;

/** Hides the idiom chain's gift cover once the check page has been started. */
public class LaunchAfterStartTask implements Runnable {
    public final StartRealNameActivityTask owner;

    public LaunchAfterStartTask(StartRealNameActivityTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // INVISIBLE rather than GONE, so the cover keeps its space in the layout.
        owner.activity.showliwupage.setVisibility(View.INVISIBLE);
    }
}
