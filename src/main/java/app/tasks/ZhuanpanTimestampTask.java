/*
 * Sets the held zhuanpanjiangli page's leaveTime to now when MainActivity.currentActivity is the
 * zhuanpanjiangli singleton, and to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpanjiangli;

import java.util.Date;

public class ZhuanpanTimestampTask implements Runnable {
    public final zhuanpanjiangli page;

    public ZhuanpanTimestampTask(zhuanpanjiangli zhuanpanjiangli) {
        this.page = zhuanpanjiangli;
    }

    @Override
    public void run() {
        zhuanpanjiangli hostPage;
        Date timeNow = null;
        if (MainActivity.currentActivity == zhuanpanjiangli.instance) {
            hostPage = this.page;
            timeNow = new Date();
        } else {
            hostPage = this.page;
        }
        // Both branches write to the same page; only the value depends on which activity is
        // current.
        hostPage.leaveTime = timeNow;
    }
}
