/*
 * Timer task that broadcasts the shezhichenggong class name, with no "update" suffix, through
 * ActivityStack; the root argument is unused.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.shezhichenggong;

import java.util.TimerTask;

public class ReportSuccessTask extends TimerTask {
    public ReportSuccessTask(root activity) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(shezhichenggong.class.getName());
    }
}
