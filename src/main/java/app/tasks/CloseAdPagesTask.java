/*
 * Timer task that broadcasts the jianglijieguo class name and then the chengyu class name through
 * ActivityStack; the root argument is unused.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.root;

import java.util.TimerTask;

public class CloseAdPagesTask extends TimerTask {
    public CloseAdPagesTask(root activity) {
    }

    @Override
    public void run() {
        // Both keys are bare class names, with no "update" suffix.
        ActivityStack.getInstance().sendBroadcast(jianglijieguo.class.getName());
        ActivityStack.getInstance().sendBroadcast(chengyu.class.getName());
    }
}
