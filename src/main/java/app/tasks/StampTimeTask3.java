/*
 * Records now as startTime while chengyuzhenrenshenhe is the current activity; otherwise it resets
 * startTime to null, so no stale value is kept.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyuzhenrenshenhe;

import java.util.Date;

public class StampTimeTask3 implements Runnable {
    public final chengyuzhenrenshenhe host;

    public StampTimeTask3(chengyuzhenrenshenhe host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == chengyuzhenrenshenhe.instance) {
            host.startTime = new Date();
            return;
        }
        host.startTime = null;
    }
}
