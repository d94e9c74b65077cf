package com.zennolia.bzdd.util.chuanshanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ads.task.AdManager;

import com.qq.e.comm.util.AdError;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jianglijieguo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashADActivityTest {

    private static String adText(splashADActivity screen) {
        // The ad view is added from a posted step, so the looper has to run before the child is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) screen.splashContainer.getChildAt(0)).getText().toString();
    }

    @Test
    public void rewardAdIsShownTicksAndOnDismissGivesTheReward() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The reward ad is started from this activity, and that is what the next-started-activity
        // checks below read.
        MainActivity.currentActivity = caller;
        AdManager.getInstance().showRewardAd("denglujiangliAD", "50");
        Intent adIntent = shadowOf(caller).getNextStartedActivity();
        assertEquals(splashADActivity.class.getName(), adIntent.getComponent().getClassName());

        ActivityController<splashADActivity> controller = Robolectric.buildActivity(splashADActivity.class, adIntent).setup();
        assertEquals("Ad", adText(controller.get()));
        // Six seconds lets the loaded ad's timer run out, and after that the screen finishes
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(controller.get().isFinishing());

        // The reward page is started only once the ad screen is torn down.
        controller.pause().stop().destroy();
        Intent reward = shadowOf(caller).getNextStartedActivity();
        assertEquals(jianglijieguo.class.getName(), reward.getComponent().getClassName());
        assertEquals("denglujiangliAD", reward.getStringExtra("frompage"));
        // The "50" passed to showRewardAd comes back in the reward text.
        assertEquals("+50 黄金豆", reward.getStringExtra("info"));
    }

    @Test
    public void noAdRetriesTheSplashAdThenTheOtherLoader() {
        splashADActivity screen = Robolectric.setupActivity(splashADActivity.class);
        screen.onNoAD(new AdError(4001, "no ad"));
        // One failure leaves the retry count at 2 with a new splash ad in place.
        assertEquals(Integer.valueOf(2), screen.retryCount);
        assertNotNull(screen.splashAD);
        assertEquals("Ad", adText(screen));

        // The container is emptied here, so the next "Ad" has to come from the other loader's own
        // view.
        screen.splashContainer.removeAllViews();
        screen.onNoAD(new AdError(4001, "no ad"));
        assertEquals("Ad", adText(screen));
    }
}
