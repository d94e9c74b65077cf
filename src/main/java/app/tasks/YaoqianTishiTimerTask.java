package app.tasks;

import com.zennolia.bzdd.yaoqianshutishipage;

import java.util.TimerTask;

/**
 * Timer tick of the money tree's tip page: hands the ad-view attach step to the UI thread.
 */
public class YaoqianTishiTimerTask extends TimerTask {
    public final yaoqianshutishipage page;

    public YaoqianTishiTimerTask(yaoqianshutishipage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // Posting through the static instance moves the attach step onto the UI thread, off the
        // timer thread.
        yaoqianshutishipage.instance.runOnUiThread(new YaoqianTishiAttachTask(this));
    }
}
