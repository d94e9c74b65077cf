/*
 * Records now as lastPauseTime while chengyu is the current activity; otherwise it resets the
 * field to null.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;

import java.util.Date;

public class StampTimeTask2 implements Runnable {
    public final chengyu host;

    public StampTimeTask2(chengyu host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == chengyu.instance) {
            host.lastPauseTime = new Date();
            return;
        }
        host.lastPauseTime = null;
    }
}
