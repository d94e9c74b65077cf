/*
 * Hides the page's dengdai view and shows quxiao; owner.owner is the zajindantishipage kept by
 * ScheduleShowResultTask.
 */
package app.tasks;

import android.view.View;

public class ShowResultTask implements Runnable {
    public final ScheduleShowResultTask owner;

    public ShowResultTask(ScheduleShowResultTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.dengdai.setVisibility(View.GONE);
        this.owner.owner.quxiao.setVisibility(View.VISIBLE);
    }
}
