/*
 * Records the current time in the owner's startDate while chengyujielongshibaitishipage.instance
 * is the same object as MainActivity.currentActivity, and sets it to null otherwise, so an older
 * time is not kept.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielongshibaitishipage;

import java.util.Date;

public class SetChengyuTimestampTask implements Runnable {
    public final chengyujielongshibaitishipage owner;

    public SetChengyuTimestampTask(chengyujielongshibaitishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == chengyujielongshibaitishipage.instance) {
            this.owner.startDate = new Date();
        } else {
            this.owner.startDate = null;
        }
    }
}
