/*
 * Timer task that marks the yaoqianshu screen to restart on resume and then asks AdManager to show
 * an ad in that screen's bottomBar.
 */
package app.tasks;

import ads.task.AdManager;
import com.zennolia.bzdd.yaoqianshu;

import java.util.TimerTask;

public class YaoqianBottomAdTask extends TimerTask {
    public final yaoqianshu screen;

    public YaoqianBottomAdTask(yaoqianshu screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.restartOnResume = true;
        // The ad host is yaoqianshu.instance, while the flag and the container come from the held
        // screen.
        AdManager.getInstance().showAd(yaoqianshu.instance, screen.bottomBar, -1, -1);
    }
}
