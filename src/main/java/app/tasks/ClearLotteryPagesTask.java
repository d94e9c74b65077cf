package app.tasks;

import app.tasks.ads.common.ActivityStack;

import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpan;

import java.util.TimerTask;

/**
 * Notifies ActivityStack under the lingjinbijiangli and zhuanpan class names, in that order.
 */
public class ClearLotteryPagesTask extends TimerTask {

    public ClearLotteryPagesTask(root page) {
    }

    @Override
    public void run() {

        ActivityStack.getInstance().notifyPage(lingjinbijiangli.class.getName());
        ActivityStack.getInstance().notifyPage(zhuanpan.class.getName());
    }
}
