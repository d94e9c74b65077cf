/*
 * Broadcasts the chengyu class name plus "update" through ActivityStack; the activity argument is
 * ignored.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.chengyu;

public class ChengyuUpdateRunnable implements Runnable {
    public ChengyuUpdateRunnable(chengyu activity) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(chengyu.class.getName() + "update");
    }
}
