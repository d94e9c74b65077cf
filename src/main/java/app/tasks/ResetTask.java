/*
 * Clears the shared pendingState before refreshDakaLabel, so the label is redrawn with no pending
 * state.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;

public class ResetTask implements Runnable {
    public final WaterFragment fragment;

    public ResetTask(WaterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainActivity.pendingState = null;
        fragment.refreshDakaLabel();
    }
}
