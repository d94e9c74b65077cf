/*
 * Stores the current time in startDate when MainActivity.currentActivity is the same object as
 * zajindantishipage.instance, and null otherwise, so the stamp exists only while that page is
 * current.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindantishipage;

import java.util.Date;

public class SetZajindanTimestampTask implements Runnable {
    public final zajindantishipage owner;

    public SetZajindanTimestampTask(zajindantishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == zajindantishipage.instance) {
            this.owner.startDate = new Date();
        } else {
            this.owner.startDate = null;
        }
    }
}
