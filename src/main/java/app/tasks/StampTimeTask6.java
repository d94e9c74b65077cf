/*
 * Records now as pauseTime while chengyuguize is the current activity; otherwise it resets
 * pauseTime to null, dropping any earlier date.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyuguize;

import java.util.Date;

public class StampTimeTask6 implements Runnable {
    public final chengyuguize host;

    public StampTimeTask6(chengyuguize host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == chengyuguize.instance) {
            host.pauseTime = new Date();
            return;
        }
        host.pauseTime = null;
    }
}
