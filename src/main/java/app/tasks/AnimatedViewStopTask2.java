/*
 * Ends the second jinbi layout's repeating shake and hides the layout.
 */
package app.tasks;

import android.view.View;

public class AnimatedViewStopTask2 implements Runnable {
    public final ScoreTextRefresher refresher;

    public AnimatedViewStopTask2(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    @Override
    public void run() {
        this.refresher.panel.jinbi2Layout.clearAnimation();
        // Removing every callback with a null token also stops AnimatedViewTask2, which keeps
        // reposting itself on this handler.
        this.refresher.panel.jinbiHandler2.removeCallbacksAndMessages(null);
        this.refresher.panel.jinbi2Layout.setVisibility(View.GONE);
    }
}
