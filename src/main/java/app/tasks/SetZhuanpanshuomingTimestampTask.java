/*
 * Sets the zhuanpanshuoming owner's leaveTime to the current time when the class's static instance
 * is MainActivity's currentActivity; otherwise leaveTime becomes null.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpanshuoming;

import java.util.Date;

public class SetZhuanpanshuomingTimestampTask implements Runnable {

    public final zhuanpanshuoming owner;

    public SetZhuanpanshuomingTimestampTask(zhuanpanshuoming value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        zhuanpanshuoming thisPage = this.owner;
        Date date;
        // This is an identity comparison, so an equal but distinct object would not match.
        if (MainActivity.currentActivity == zhuanpanshuoming.instance) {
            date = new Date();
        } else {
            date = null;
        }

        // The owner is updated even though the static instance was compared.
        thisPage.leaveTime = date;
    }
}
