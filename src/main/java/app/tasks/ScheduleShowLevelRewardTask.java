/*
 * Posts ShowLevelRewardTask with zero delay on a Handler for the current thread's looper, so it
 * runs after the message now being handled finishes.
 */
package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.chengyujielongshibaitishipage;

public class ScheduleShowLevelRewardTask implements Runnable {
    public final chengyujielongshibaitishipage owner;

    public ScheduleShowLevelRewardTask(chengyujielongshibaitishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new ShowLevelRewardTask(this), 0);
    }
}
