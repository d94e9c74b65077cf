/*
 * Sets pauseTime on the yaoqianshujiangli page: the current time when its instance is the current
 * activity, otherwise null, which marks it as not in front.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshujiangli;

import java.util.Date;

public class YaoqianDateTask implements Runnable {
    public final yaoqianshujiangli page;

    public YaoqianDateTask(yaoqianshujiangli fragment) {
        page = fragment;
    }

    @Override
    public void run() {
        if (MainActivity.currentActivity == yaoqianshujiangli.instance) {
            page.pauseTime = new Date();
        } else {
            page.pauseTime = null;
        }
    }
}
