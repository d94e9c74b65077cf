package app.tasks;

import android.os.Handler;

/**
 * Moves shuiMoveLayout, then reschedules itself, forming a loop.
 */
public class RepeatingRefreshRunnable implements Runnable {
    public final WaterFragment fragment;
    public final Handler handler;

    public RepeatingRefreshRunnable(WaterFragment waterFragment, Handler handler) {
        this.fragment = waterFragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        WaterFragment.flyLayoutFor(fragment, fragment.shuiMoveLayout);
        // Reposts every 6400 ms with no stop condition here. Only removing the callbacks from
        // handler ends the loop.
        handler.postDelayed(this, 6400);
    }
}
