/*
 * Stamps the held page's startDate with the current time when MainActivity.currentPage is the
 * guankanshipinlingqujiangli singleton, and clears it to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.guankanshipinlingqujiangli;

import java.util.Date;

public class GuankanTimestampTask implements Runnable {
    public final guankanshipinlingqujiangli page;

    public GuankanTimestampTask(guankanshipinlingqujiangli guankanshipinlingqujiangli) {
        this.page = guankanshipinlingqujiangli;
    }

    @Override
    public void run() {
        guankanshipinlingqujiangli hostPage;
        Date startDate = null;
        if (MainActivity.currentPage == guankanshipinlingqujiangli.instance) {
            hostPage = this.page;
            startDate = new Date();
        } else {
            hostPage = this.page;
        }
        // Both branches pick the same held page, so only the stored value depends on which page is
        // current.
        hostPage.startDate = startDate;
    }
}
