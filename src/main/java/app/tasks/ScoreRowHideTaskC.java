package app.tasks;

import android.view.View;

public class ScoreRowHideTaskC implements Runnable {
    public final ScoreTextRefresher refresher;

    public ScoreRowHideTaskC(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    /**
     * Stops the pulse loop of row 3: clears the animation, drops pending reposts so it cannot
     * restart, then hides the view.
     */
    @Override
    public void run() {
        this.refresher.panel.jinbi3Layout.clearAnimation();
        // A null token removes every pending callback and message on jinbiHandler3, not only the
        // pulse task.
        this.refresher.panel.jinbiHandler3.removeCallbacksAndMessages(null);
        this.refresher.panel.jinbi3Layout.setVisibility(View.GONE);
    }
}
