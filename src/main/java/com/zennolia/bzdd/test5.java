package com.zennolia.bzdd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.tasks.RunLoadAdTimerTask;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Timer;

/** Banner screen: a timer task loads the banner ad into its slot 200 ms after the screen opens. */
public class test5 extends Activity implements UnifiedBannerADListener {
    public static test5 instance;
    public UnifiedBannerView banner;
    public final Timer timer = new Timer();

    public static UnifiedBannerView getAd(test5 activity) {
        return activity.banner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        FrameLayout slot = new FrameLayout(this);
        banner = new UnifiedBannerView(this, "YOUR_GDT_BANNER_POS_ID", this);
        slot.addView(banner);
        setContentView(slot);
        // The task runs on the Timer's own thread 200 ms after create, not on the main thread.
        timer.schedule(new RunLoadAdTimerTask(this), 200L);
    }

    @Override
    public void onDestroy() {
        // Cancelling drops a load still pending within the first 200 ms and ends the timer thread.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Nothing is done on receipt or failure: the banner already sits in its slot.
     */
    @Override
    public void onADReceive() {
    }

    @Override
    public void onNoAD(AdError error) {
    }
}
