/*
 * Timer tick that sets the host's pendingTimerFlag, then asks AdManager for an ad in
 * bottomAdjustLayout, passing -1 for both size arguments.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.chengyu;

import java.util.TimerTask;

public class ChengyuBottomAdTask extends TimerTask {
    public final chengyu host;

    public ChengyuBottomAdTask(chengyu host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.pendingTimerFlag = true;
        AdManager.getInstance().showAd(chengyu.instance, host.bottomAdjustLayout, -1, -1);
    }
}
