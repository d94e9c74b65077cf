/*
 * Timer task that, when it fires, posts a CancelTimerRunnable carrying this task's tag to the main
 * activity's UI thread.
 */
package ads.task;

import com.zennolia.bzdd.MainActivity;

import java.util.TimerTask;

// 超时后在主线程执行取消逻辑的任务
public class DelayedCancelTask extends TimerTask {
 
    public final String tag;

    public DelayedCancelTask(AdManager adManager, String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        MainActivity.instance.runOnUiThread(new CancelTimerRunnable(this));
    }
}
