/*
 * Timer task that, when it runs, sends one refresh request through the DailyRefreshTask it holds.
 */
package ads.task;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
   public final DailyRefreshTask task;

    public RefreshTask(DailyRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        DailyRefreshTask.triggerRefresh(task);
    }
}
