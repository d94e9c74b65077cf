/*
 * On each Timer tick, hands a RefreshRootViewTask to the chengyushibaitishipage singleton's UI
 * thread, passing itself so that task reaches the page and its timer.
 */
package app.tasks;

import com.zennolia.bzdd.chengyushibaitishipage;

import java.util.TimerTask;

public class ReattachAdTask extends TimerTask {
    public final chengyushibaitishipage page;

    public ReattachAdTask(chengyushibaitishipage chengyushibaitishipage) {
        this.page = chengyushibaitishipage;
    }

    @Override
    public void run() {
        chengyushibaitishipage.instance.runOnUiThread(new RefreshRootViewTask(this));
    }
}
