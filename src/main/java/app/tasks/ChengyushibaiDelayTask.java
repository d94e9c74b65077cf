/*
 * Queues ShowChengyushibaiViewsTask at zero delay on the running thread's Looper, so it runs after
 * messages already queued; new Handler() throws if there is no Looper.
 */
package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.chengyushibaitishipage;

public class ChengyushibaiDelayTask implements Runnable {
    public final chengyushibaitishipage page;

    public ChengyushibaiDelayTask(chengyushibaitishipage chengyushibaitishipage) {
        this.page = chengyushibaitishipage;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new ShowChengyushibaiViewsTask(this), 0);
    }
}
