/*
 * Sends an ActivityStack broadcast keyed by the chengyu class name with "update" appended.
 */
package app.tasks;

import app.tasks.core.util.ActivityStack;

import com.zennolia.bzdd.chengyu;

public class ChengyuUpdateNotifyTask implements Runnable {

    public ChengyuUpdateNotifyTask(chengyu page) {
    }

    @Override
    public void run() {
        ActivityStack.getInstance().sendBroadcast(chengyu.class.getName() + "update");
    }
}
