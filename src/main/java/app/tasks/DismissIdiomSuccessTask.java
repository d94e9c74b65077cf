/*
 * Calls dismissResult on the static chengyuzhengque instance, so that instance must be set when
 * this runs.
 */
package app.tasks;

import com.zennolia.bzdd.chengyuzhengque;
import com.zennolia.bzdd.jianglijieguo;

public class DismissIdiomSuccessTask implements Runnable {
    public DismissIdiomSuccessTask(jianglijieguo owner) {
    }

    @Override
    public void run() {
        chengyuzhengque.instance.dismissResult();
    }
}
