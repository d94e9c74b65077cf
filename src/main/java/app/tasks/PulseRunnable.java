package app.tasks;

/**
 * Shakes jinbi1Layout, then reschedules itself on jinbiHandler1.
 */
public class PulseRunnable implements Runnable {
    public final WaterFragment game;

    public PulseRunnable(WaterFragment waterFragment) {
        this.game = waterFragment;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(game, game.jinbi1Layout);
        // Repeats every 400 ms until the callbacks are removed from jinbiHandler1.
        game.jinbiHandler1.postDelayed(this, 400);
    }
}
