/*
 * Timer task that sets the screen's restartTimer flag and then has AdManager show an ad in its
 * bottomLayout, with zhuanpanzhenrenshenhe.instance as the host.
 */
package app.tasks;

import ads.task.AdManager;
import com.zennolia.bzdd.zhuanpanzhenrenshenhe;

import java.util.TimerTask;

public class ZhuanpanCheckAdTask extends TimerTask {
    public final zhuanpanzhenrenshenhe screen;

    public ZhuanpanCheckAdTask(zhuanpanzhenrenshenhe screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The flag is written before showAd is called, so it is already true when the ad request
        // starts.
        screen.restartTimer = true;
        AdManager.getInstance().showAd(zhuanpanzhenrenshenhe.instance, screen.bottomLayout, -1, -1);
    }
}
