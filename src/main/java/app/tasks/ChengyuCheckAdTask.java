package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.chengyuzhenrenshenhe;

import java.util.TimerTask;

/**
 * Sets restartTimer, then asks for an ad in the bottom layout, with -1 passed for both size
 * arguments.
 */
public class ChengyuCheckAdTask extends TimerTask {
    public final chengyuzhenrenshenhe host;

    public ChengyuCheckAdTask(final chengyuzhenrenshenhe host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Set first, so the flag is already on when the ad request starts on the timer thread.
        host.restartTimer = true;
        // The context is the static instance, but the layout comes from host.
        AdManager.getInstance().showAd(chengyuzhenrenshenhe.instance, host.adLLbottom, -1, -1);
    }
}
