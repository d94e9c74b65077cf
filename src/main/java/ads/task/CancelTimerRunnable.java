/*
 * Ends a pending ad load as timed out, on the UI thread, and only once. It clears the loading
 * flag, reports the task's tag to the listener if one is set, and cancels the shared timeout
 * timer.
 */
package ads.task;

import ads.task.internal.AdConfigHolder;

import com.zennolia.bzdd.MainActivity;

public class CancelTimerRunnable implements Runnable {
    public final DelayedCancelTask task;

    public CancelTimerRunnable(DelayedCancelTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (AdConfigHolder.getInstance().loading
                && !AdConfigHolder.getInstance().timedOut) {
            // Both flags change before the listener runs, so a repeated run fails the guard above
            // and does nothing.
            AdConfigHolder.getInstance().loading = false;
            AdConfigHolder.getInstance().timedOut = true;
            AdConfigHolder holder = AdConfigHolder.getInstance();
            String tag = this.task.tag;
            if (holder.listener != null) {
                holder.listener.onTimeout(tag);
            }
            MainActivity.timeoutTimer.cancel();
        }
    }
}
