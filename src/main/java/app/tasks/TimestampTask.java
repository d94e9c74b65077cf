/*
 * Sets the held chengyushibai page's startDate to now when MainActivity.currentActivity is the
 * chengyushibai singleton, and to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyushibai;

import java.util.Date;

public class TimestampTask implements Runnable {
    public final chengyushibai chengyushibai;

    public TimestampTask(chengyushibai chengyushibai) {
        this.chengyushibai = chengyushibai;
    }

    @Override
    public void run() {
        chengyushibai hostPage;
        Date startTime = null;
        // This check compares currentActivity, not the currentPage field that some other timestamp
        // tasks compare.
        if (MainActivity.currentActivity == chengyushibai.instance) {
            hostPage = this.chengyushibai;
            startTime = new Date();
        } else {
            hostPage = this.chengyushibai;

        }
        hostPage.startDate = startTime;
    }
}
