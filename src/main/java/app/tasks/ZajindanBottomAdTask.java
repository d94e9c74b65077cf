/*
 * Timer tick that sets the host's timerEnabled, then asks AdManager for an ad in
 * bottomAdjustLayout, with -1 for both size arguments.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.zajindan;

import java.util.TimerTask;

public class ZajindanBottomAdTask extends TimerTask {
    public final zajindan host;

    public ZajindanBottomAdTask(zajindan host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.timerEnabled = true;
        AdManager.getInstance().showAd(zajindan.instance, host.bottomAdjustLayout, -1, -1);
    }
}
