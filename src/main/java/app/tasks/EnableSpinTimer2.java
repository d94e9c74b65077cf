package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.chengyuzhenrenshenhe;

import java.util.TimerTask;

/**
 * Sets bEnableSpin, then asks for an ad in the bottom layout, with -1 passed for both size
 * arguments.
 */
public class EnableSpinTimer2 extends TimerTask {
    public final chengyuzhenrenshenhe host;

    public EnableSpinTimer2(final chengyuzhenrenshenhe host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.bEnableSpin = true;
        AdManager.getInstance().showAd(chengyuzhenrenshenhe.instance, host.adLLbottom, -1, -1);
    }
}
