package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.zajindan;

/**
 * Sends the zajindan "update" key through ActivityStack. The activity argument is ignored.
 */
public class ZajindanUpdateTask implements Runnable {
    public ZajindanUpdateTask(zajindan activity) {
    }

    @Override
    public void run() {
        // The key is the class name with "update" appended, for example
        // "com.zennolia.bzdd.zajindanupdate".
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName() + "update");
    }
}
