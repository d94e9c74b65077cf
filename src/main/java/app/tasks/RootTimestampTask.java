/*
 * Sets the held root page's startDate to now when MainActivity.currentPage is the root singleton,
 * and to null when another page is current.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

import java.util.Date;

public class RootTimestampTask implements Runnable {
    public final root host;

    public RootTimestampTask(root root) {
        this.host = root;
    }

    @Override
    public void run() {
        Date startTime = null;

        if (MainActivity.currentPage == root.instance) {
            startTime = new Date();
        }
        this.host.startDate = startTime;
    }
}
