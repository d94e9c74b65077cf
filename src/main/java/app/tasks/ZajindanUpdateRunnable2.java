/*
 * Broadcasts the zajindan class name with "update" appended through ActivityStack; the activity
 * argument is ignored.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.zajindan;

public class ZajindanUpdateRunnable2 implements Runnable {
    public ZajindanUpdateRunnable2(zajindan activity) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName() + "update");
    }
}
