package app.tasks;

import android.os.Handler;

/**
 * Moves shuiMoveLayout, then reschedules itself, forming a loop.
 */
public class RepeatingRefreshRunnable implements Runnable {
    public final WaterFragment game;
    public final Handler jinbiHandler;

    public RepeatingRefreshRunnable(WaterFragment waterFragment, Handler handler) {
        this.game = waterFragment;
        this.jinbiHandler = handler;
    }

    @Override
    public void run() {
        WaterFragment.flyLayoutFor(game, game.shuiMoveLayout);
        // Reposts every 6400 ms with no stop condition here. Only removing the callbacks from
        // jinbiHandler ends the loop.
        jinbiHandler.postDelayed(this, 6400);
    }
}
