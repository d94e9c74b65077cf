/*
 * Posts ShowButtonsRunnable with zero delay on a Handler for the calling thread's Looper. It runs
 * after the current message rather than inline.
 */
package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.chengyuzhengquetishipage;

public class PostDelayedRunnable implements Runnable {
    public final chengyuzhengquetishipage page;

    public PostDelayedRunnable(chengyuzhengquetishipage page) {
        this.page = page;
    }

    @Override
    public void run() {
        Handler handler = new Handler();
        handler.postDelayed(new ShowButtonsRunnable(this), 0);
    }
}
