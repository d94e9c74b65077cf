package app.tasks;

import android.view.View;

public class ScoreRowHideTaskD implements Runnable {
    public final ScoreTextRefresher refresher;

    public ScoreRowHideTaskD(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    /**
     * Stops the pulse loop of row 4: clears the animation, drops pending reposts so it cannot
     * restart, then hides the view.
     */
    @Override
    public void run() {
        this.refresher.panel.jinbi4Layout.clearAnimation();
        // A null token removes every pending callback and message on jinbiHandler4, not only the
        // pulse task.
        this.refresher.panel.jinbiHandler4.removeCallbacksAndMessages(null);
        this.refresher.panel.jinbi4Layout.setVisibility(View.GONE);
    }
}
