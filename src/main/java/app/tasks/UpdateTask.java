/*
 * Broadcasts zajindan's full class name followed by "update" through the shared ActivityStack
 * instance.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.zajindan;

public class UpdateTask implements Runnable {
    public UpdateTask(zajindan zajindanVar) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName() + "update");
    }
}
