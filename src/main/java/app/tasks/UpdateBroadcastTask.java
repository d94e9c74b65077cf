/*
 * Sends a broadcast through ActivityStack whose action is zajindan's class name plus "update",
 * i.e. com.zennolia.bzdd.zajindanupdate.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.zajindan;

public class UpdateBroadcastTask implements Runnable {
    public UpdateBroadcastTask(zajindan zajindanVar) {
    }

    @Override // java.lang.Runnable
    public void run() {
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName() + "update");
    }
}
