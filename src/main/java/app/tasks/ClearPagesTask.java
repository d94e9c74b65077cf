/*
 * Timer task that sends two ActivityStack broadcasts, first keyed by the yaoqianshu class name and
 * then by the zajindan class name.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.zajindan;

import java.util.TimerTask;

public class ClearPagesTask extends TimerTask {

    public ClearPagesTask(root page) {
    }

    @Override
    public void run() {

        ActivityStack.getInstance().sendBroadcast(yaoqianshu.class.getName());
        ActivityStack.getInstance().sendBroadcast(zajindan.class.getName());
    }
}
