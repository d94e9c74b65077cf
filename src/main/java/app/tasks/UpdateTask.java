package app.tasks;

import app.tasks.ads.core.ActivityStack;
import com.zennolia.bzdd.zajindan;

public class UpdateTask implements Runnable {
    public UpdateTask(zajindan zajindanVar) {
    }

    /**
     * Sends the same update message as UpdateBroadcastTask.
     */
    @Override
    public void run() {
        ActivityStack.getInstance().send(zajindan.class.getName() + "update");
    }
}
