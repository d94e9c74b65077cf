package app.tasks;

import app.tasks.core.CoinClient;
import com.zennolia.bzdd.yaoqianshu;

import java.util.TimerTask;

/**
 * Enables shaking, then loads an ad into the bottom margin layout of yaoqianshu.
 */
public class StartRoundTask extends TimerTask {
    public final yaoqianshu screen;

    public StartRoundTask(yaoqianshu screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.shakeEnabled = true;
        // This runs on the Timer thread.
        CoinClient.getInstance().loadAd(yaoqianshu.instance, screen.bottomMarginLayout, -1, -1);
    }
}
