/*
 * Sets pauseTime on the dabiaosai page to now when its instance is the current activity, and to
 * null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dabiaosai;

import java.util.Date;

public class DabiaoDateTask implements Runnable {
    public final dabiaosai page;

    public DabiaoDateTask(dabiaosai fragment) {
        page = fragment;
    }

    @Override
    public void run() {
        page.pauseTime = MainActivity.currentActivity == dabiaosai.instance ? new Date() : null;
    }
}
