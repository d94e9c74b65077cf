/*
 * Sets the zhuanpantishipage owner's leaveTime to now when that class's static instance is
 * MainActivity's currentActivity, and to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpantishipage;

import java.util.Date;

public class SetZhuanpantishiTimestampTask implements Runnable {

    public final zhuanpantishipage owner;

    public SetZhuanpantishiTimestampTask(zhuanpantishipage value) {

        this.owner = value;
    }

    @Override
    public void run() {

        zhuanpantishipage page = this.owner;
        Date date;
        // Reference equality is used, so only the same object counts as current.
        if (MainActivity.currentActivity == zhuanpantishipage.instance) {
            date = new Date();
        } else {
            date = null;
        }

        // The result lands on the owner, not on the static instance that was checked.
        page.leaveTime = date;
    }
}
