/*
 * Timer task that sends two ActivityStack broadcasts, first keyed by the lingjinbijiangli class
 * name and then by the zhuanpan class name.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpan;

import java.util.TimerTask;

public class ClearLotteryPagesTask extends TimerTask {

    public ClearLotteryPagesTask(root page) {
    }

    @Override
    public void run() {

        ActivityStack.getInstance().sendBroadcast(lingjinbijiangli.class.getName());
        ActivityStack.getInstance().sendBroadcast(zhuanpan.class.getName());
    }
}
