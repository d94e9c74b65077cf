/*
 * When run, this hides and finishes the denglujiangli screen through its static instance; the
 * constructor argument is ignored.
 */
package app.tasks;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.jianglijieguo;

public class LoginRewardRunnable implements Runnable {
    public LoginRewardRunnable(jianglijieguo jiangliJieguo) {

    }

    @Override
    public void run() {
        denglujiangli.instance.hideAndFinish();
    }
}
