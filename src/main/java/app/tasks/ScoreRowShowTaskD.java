package app.tasks;

public class ScoreRowShowTaskD implements Runnable {
    public final ScoreTextRefresher refresher;

    public ScoreRowShowTaskD(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    /**
     * Animates the pulse view of row 4 and reposts itself every 400 ms until its handler's
     * callbacks are removed.
     */
    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(this.refresher.panel, this.refresher.panel.jinbi4Layout);
        // Reposting this instance is what lets ScoreRowHideTaskD stop the loop by clearing
        // jinbiHandler4.
        this.refresher.panel.jinbiHandler4.postDelayed(this, 400L);
    }
}
