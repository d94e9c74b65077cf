package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.model.LocalStore;
import backend.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZajindanTest {
    private final AppHost host = new AppHost();
    private BackendStandIn.User standIn;

    @Before
    public void setUp() {
        BackendStandIn.startAndPointApp();
        MainActivity.store = new LocalStore(RuntimeEnvironment.getApplication());
        standIn = BackendStandIn.addUser();
        standIn.info[BackendStandIn.EGG_COUNT] = "2";
        MainActivity.user.setUid(standIn.info[BackendStandIn.UID]);
        MainActivity.user.setEggCount(2);
        MainActivity.config.setState("1");
        MainActivity.config.setReviewLevel(0);
        MainActivity.config.apply();
    }

    @Test
    public void twoSmashesOpenThePrizeAndCountDown() {
        zajindan page = host.start(zajindan.class, new Intent());
        assertEquals("剩余次数：2", page.remainingCountText.getText().toString());
        int coins = standIn.coins();

        page.eggImage1.performClick();
        assertFalse(page.eggImage5.isClickable());
        zajindanjiangli prize = (zajindanjiangli) settle(2000);
        assertEquals("+80 黄金豆", prize.info.getText().toString());
        assertEquals("剩余次数：1", page.remainingCountText.getText().toString());
        assertEquals(coins + 80, standIn.coins());
        assertEquals(View.VISIBLE, page.brokenEggImage1.getVisibility());

        assertEquals(View.VISIBLE, prize.guanbi.getVisibility());
        prize.guanbi.performClick();
        assertEquals(page, settle(300));
        assertEquals(View.VISIBLE, page.eggImage1.getVisibility());
        assertEquals(View.GONE, page.brokenEggImage1.getVisibility());

        page.eggImage4.performClick();
        prize = (zajindanjiangli) settle(2000);
        assertEquals("+80 黄金豆", prize.info.getText().toString());
        assertEquals("剩余次数：0", page.remainingCountText.getText().toString());
        assertEquals(coins + 160, standIn.coins());
    }

    @Test
    public void noSmashLeftIsRefused() {
        MainActivity.user.setEggCount(0);
        zajindan page = host.start(zajindan.class, new Intent());
        int sent = BackendStandIn.requests.size();

        page.eggImage3.performClick();

        assertEquals("疯狂砸金蛋次数已用完,明日再砸!", ShadowToast.getTextOfLatestToast());
        assertEquals(page, settle(800));
        assertTrue(page.eggImage3.isClickable());
        assertEquals(View.GONE, page.hammerImage3.getVisibility());
        assertEquals(sent, BackendStandIn.requests.size());
    }

    /** Runs the app for the given time: the main looper's clock and the back end's replies. */
    private android.app.Activity settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.settle(30);
        }
        return host.top();
    }
}
