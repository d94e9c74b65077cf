/*
 * Sends an ActivityStack broadcast keyed by the zajindan class name with "update" appended.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.zajindan;

public class UpdateNotifyTask implements Runnable {

    public UpdateNotifyTask(zajindan page) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName() + "update");
    }
}
