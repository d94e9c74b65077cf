package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;

import java.util.Date;

/**
 * Stamps the pause time while this page is the current screen; on any other screen it is cleared
 * to null.
 */
public class StampTimeTask2 implements Runnable {
    public final chengyu host;

    public StampTimeTask2(chengyu host) {
        this.host = host;
    }

    @Override
    public void run() {
        chengyu active = host;
        if (MainActivity.currentActivity == chengyu.instance) {
            active.lastPauseTime = new Date();
            return;
        }
        active.lastPauseTime = null;
    }
}
