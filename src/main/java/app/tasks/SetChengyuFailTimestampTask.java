/*
 * Stamps the chengyushibaitishipage owner's startDate with the current time when that page's
 * static instance is MainActivity's currentActivity, and sets it to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyushibaitishipage;

import java.util.Date;

public class SetChengyuFailTimestampTask implements Runnable {

    public final chengyushibaitishipage owner;

    public SetChengyuFailTimestampTask(chengyushibaitishipage value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        Date date;
        // This is a reference comparison, so it holds only for the very same object.
        if (MainActivity.currentActivity == chengyushibaitishipage.instance) {
            date = new Date();
        } else {
            date = null;
        }

        // The date goes to the owner even though the check uses the static instance.
        this.owner.startDate = date;
    }
}
