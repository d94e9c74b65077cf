/*
 * Ends the first jinbi layout's repeating shake and hides the layout.
 */
package app.tasks;

import android.view.View;

public class AnimatedViewStopTask implements Runnable {
    public final ScoreTextRefresher refresher;

    public AnimatedViewStopTask(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    @Override
    public void run() {
        this.refresher.panel.jinbi1Layout.clearAnimation();
        // Removing every callback with a null token also stops AnimatedViewTask, which keeps
        // reposting itself on this handler.
        this.refresher.panel.jinbiHandler1.removeCallbacksAndMessages(null);
        this.refresher.panel.jinbi1Layout.setVisibility(View.GONE);
    }
}
