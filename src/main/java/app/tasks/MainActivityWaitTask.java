/*
 * Repeating timer task that waits until MainActivity's settings and user name exist. It then stops
 * itself and, if checkReported is still false, sets that flag and posts CheckJlReportTask to
 * root's UI thread.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

import app.model.AppSettings;

import java.util.TimerTask;

public class MainActivityWaitTask extends TimerTask {

    public MainActivityWaitTask(root page) {
    }

    @Override
    public void run() {
        AppSettings settings = MainActivity.appSettings;
        if (settings != null && settings.userName != null) {
            // This stops further runs even when the report was already sent.
            cancel();
            if (!MainActivity.checkReported) {

                // The flag is set before posting, so a later run or another instance will not post
                // a second report.
                MainActivity.checkReported = true;

                root.instance.runOnUiThread(new CheckJlReportTask(this));
            }
        }
    }
}
