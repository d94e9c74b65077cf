/*
 * Sends a broadcast through the ActivityStack singleton, named by the zajindan class's full name
 * with "update" appended; the constructor argument is ignored.
 */
package app.tasks;

import com.zennolia.bzdd.zajindan;

import app.tasks.core.util.ActivityStack;

public class SendUpdateBroadcastTask implements Runnable {
    public SendUpdateBroadcastTask(zajindan zajindan) {
    }

    @Override
    public void run() {
        String className = zajindan.class.getName();
        // For example, "com.zennolia.bzdd.zajindanupdate".
        ActivityStack.getInstance().sendBroadcast(className + "update");
    }
}
