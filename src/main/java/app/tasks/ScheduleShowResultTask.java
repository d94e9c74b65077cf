/*
 * Queues ShowResultTask with no delay on the calling thread's looper; it runs once the current
 * message completes.
 */
package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.zajindantishipage;

public class ScheduleShowResultTask implements Runnable {
    public final zajindantishipage owner;

    public ScheduleShowResultTask(zajindantishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new ShowResultTask(this), 0);
    }
}
