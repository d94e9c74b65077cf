/*
 * Records now as pauseTime while zajindan is the current activity; otherwise it resets pauseTime
 * to null.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

import java.util.Date;

public class StampTimeTask5 implements Runnable {
    public final zajindan host;

    public StampTimeTask5(zajindan host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == zajindan.instance) {
            host.pauseTime = new Date();
            return;
        }
        host.pauseTime = null;
    }
}
