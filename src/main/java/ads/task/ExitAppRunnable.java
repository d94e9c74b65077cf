/*
 * Finishes the main activity, then ends the whole process with exit status 0.
 */
package ads.task;

import com.zennolia.bzdd.MainActivity;

public class ExitAppRunnable implements Runnable {

    public ExitAppRunnable(AdManager adManager) {
    }

    @Override
    public void run() {
        MainActivity.instance.finish();
        System.exit(0);
    }
}
