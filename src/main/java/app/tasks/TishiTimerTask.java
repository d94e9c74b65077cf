/*
 * Timer callback that hands over to the UI thread of jielongzhengquetishipage.instance, where
 * TishiViewAttachTask tries to attach the shared content view.
 */
package app.tasks;

import com.zennolia.bzdd.jielongzhengquetishipage;

import java.util.TimerTask;

public class TishiTimerTask extends TimerTask {
    public final jielongzhengquetishipage page;

    public TishiTimerTask(jielongzhengquetishipage tishi2) {
        this.page = tishi2;
    }

    @Override
    public void run() {
        jielongzhengquetishipage.instance.runOnUiThread(new TishiViewAttachTask(this));
    }
}
