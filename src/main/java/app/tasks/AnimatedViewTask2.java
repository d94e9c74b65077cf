/*
 * Shakes the second jinbi layout once, then reposts itself on jinbiHandler2, so the shake repeats
 * every 400 ms until that handler's callbacks are removed.
 */
package app.tasks;

public class AnimatedViewTask2 implements Runnable {
    public final ScoreTextRefresher refresher;

    public AnimatedViewTask2(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(this.refresher.panel, this.refresher.panel.jinbi2Layout);
        this.refresher.panel.jinbiHandler2.postDelayed(this, 400L);
    }
}
