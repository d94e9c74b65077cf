package app.tasks;

import android.view.View;

public class AnimatedViewStopTask implements Runnable {
    public final ScoreTextRefresher refresher;

    public AnimatedViewStopTask(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    /**
     * Stops the first pulse loop: clears the animation, drops pending reposts so it cannot
     * restart, then hides the view.
     */
    @Override
    public void run() {
        this.refresher.waterFragment.pulseViewOne.clearAnimation();
        this.refresher.waterFragment.pulseHandlerOne.removeCallbacksAndMessages(null);
        this.refresher.waterFragment.pulseViewOne.setVisibility(View.GONE);
    }
}
