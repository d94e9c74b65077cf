/*
 * Shakes the first jinbi layout once, then reposts itself on jinbiHandler1, so the shake repeats
 * every 400 ms until that handler's callbacks are removed.
 */
package app.tasks;

public class AnimatedViewTask implements Runnable {
    public final ScoreTextRefresher refresher;

    public AnimatedViewTask(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(this.refresher.panel, this.refresher.panel.jinbi1Layout);
        this.refresher.panel.jinbiHandler1.postDelayed(this, 400L);
    }
}
