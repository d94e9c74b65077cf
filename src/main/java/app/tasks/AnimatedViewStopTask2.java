package app.tasks;

import android.view.View;

public class AnimatedViewStopTask2 implements Runnable {
    public final ScoreTextRefresher refresher;

    public AnimatedViewStopTask2(ScoreTextRefresher scoreTextRefresher) {
        this.refresher = scoreTextRefresher;
    }

    /**
     * Stops the second pulse loop: clears the animation, drops pending reposts, then hides the
     * view.
     */
    @Override
    public void run() {
        this.refresher.waterFragment.pulseViewTwo.clearAnimation();
        this.refresher.waterFragment.pulseHandlerTwo.removeCallbacksAndMessages(null);
        this.refresher.waterFragment.pulseViewTwo.setVisibility(View.GONE);
    }
}
