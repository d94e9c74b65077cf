/*
 * Sets the chengyuzhengque owner's startDate to now when the class's static instance is
 * MainActivity's currentActivity, and to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyuzhengque;

import java.util.Date;

public class SetChengyuZhengqueTimestampTask implements Runnable {

    public final chengyuzhengque owner;

    public SetChengyuZhengqueTimestampTask(chengyuzhengque value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        Date date;
        // This is an identity check, so a different instance of the same page does not match.
        if (MainActivity.currentActivity == chengyuzhengque.instance) {
            date = new Date();
        } else {
            date = null;
        }

        // The owner receives the value, while the comparison used the static instance.
        this.owner.startDate = date;
    }
}
