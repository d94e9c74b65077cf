/*
 * Timer task that sends one ActivityStack broadcast, passing the fully qualified chengyujielong
 * class name as the key.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.root;

import java.util.TimerTask;

public class ClearChengyujielongPageTask extends TimerTask {

    public ClearChengyujielongPageTask(root page) {
    }

    @Override
    public void run() {

        ActivityStack.getInstance().sendBroadcast(chengyujielong.class.getName());
    }
}
