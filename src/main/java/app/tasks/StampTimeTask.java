/*
 * Records now as lastResumeDate while jielongkanshipin is the current activity; otherwise it sets
 * the field to null, so a stale date is never kept.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jielongkanshipin;

import java.util.Date;

public class StampTimeTask implements Runnable {
    public final jielongkanshipin owner;

    public StampTimeTask(jielongkanshipin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == jielongkanshipin.instance) {
            owner.lastResumeDate = new Date();
            return;
        }
        owner.lastResumeDate = null;
    }
}
