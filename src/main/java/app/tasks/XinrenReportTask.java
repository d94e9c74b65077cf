/*
 * Timer task that sets the xinrenbikan owner's restartOnResume flag, then asks AdManager to show
 * an ad in the owner's bottomBar, passing -1 for both numeric arguments.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.xinrenbikan;

import java.util.TimerTask;

public class XinrenReportTask extends TimerTask  {

    public final xinrenbikan owner;

    public XinrenReportTask(xinrenbikan value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {
        this.owner.restartOnResume = true;

        AdManager.getInstance().showAd(xinrenbikan.instance, this.owner.bottomBar, -1, -1);
    }
}
