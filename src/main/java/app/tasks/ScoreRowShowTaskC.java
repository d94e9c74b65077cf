package app.tasks;

public class ScoreRowShowTaskC implements Runnable {
    public final ScoreTextRefresher refresher;

    public ScoreRowShowTaskC(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    /**
     * Animates the pulse view of row 3 and reposts itself every 400 ms until its handler's
     * callbacks are removed.
     */
    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(this.refresher.panel, this.refresher.panel.jinbi3Layout);
        // Reposting this instance is what lets ScoreRowHideTaskC stop the loop by clearing
        // jinbiHandler3.
        this.refresher.panel.jinbiHandler3.postDelayed(this, 400L);
    }
}
