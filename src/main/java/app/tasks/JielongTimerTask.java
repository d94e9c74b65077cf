/*
 * Timer callback that posts AttachViewTask4 to the UI thread of jielongzhengque.instance, because
 * view work cannot run on the Timer thread.
 */
package app.tasks;

import com.zennolia.bzdd.jielongzhengque;

import java.util.TimerTask;

public class JielongTimerTask extends TimerTask {
    public final jielongzhengque page;

    public JielongTimerTask(jielongzhengque jielongzhengque) {
        this.page = jielongzhengque;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        jielongzhengque.instance.runOnUiThread(new AttachViewTask4(this));
    }
}
