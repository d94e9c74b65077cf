/*
 * Timer task that flushes the StatsReporter singleton; the root argument is unused.
 */
package app.tasks;

import app.tasks.core.util.StatsReporter;
import com.zennolia.bzdd.root;

import java.util.TimerTask;

public class FlushStatsTask extends TimerTask {
    public FlushStatsTask(root activity) {
    }

    @Override
    public void run() {
        StatsReporter.getInstance().flush();
    }
}
