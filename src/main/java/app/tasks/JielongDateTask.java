/*
 * Stores lastResumeDate on the jielongzhengque page. It is the current time when that page's
 * instance is the current activity, otherwise null, so null means the page was not in front.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jielongzhengque;

import java.util.Date;

public class JielongDateTask implements Runnable {
    public final jielongzhengque page;

    public JielongDateTask(jielongzhengque jielongzhengque) {
        this.page = jielongzhengque;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (MainActivity.currentActivity == jielongzhengque.instance) {
            this.page.lastResumeDate = new Date();
        } else {
            this.page.lastResumeDate = null;
        }
    }
}
