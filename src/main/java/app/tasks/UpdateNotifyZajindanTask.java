/*
 * Sends one ActivityStack broadcast whose key is the zajindan class name followed by "update".
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.zajindan;

public class UpdateNotifyZajindanTask implements Runnable {

    public UpdateNotifyZajindanTask(zajindan page) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName()+"update");
    }
}
