package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.model.LocalStore;
import app.tasks.HomeFragment;
import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The golden eggs from the start: smashing opens the prize, adds the coins and counts down. */
@RunWith(RobolectricTestRunner.class)
public class ZajindanTest {
    private final AppHost host = new AppHost();

    @Test
    public void twoSmashesFromHomeOpenThePrizeAndCountDown() {
        MainActivity.user.setEggCount(null);
        host.launchToRoot();
        host.waitFor(() -> MainActivity.user.eggCount != null);
        HomeFragment.instance.eggBanner.performClick();
        zajindan page = shown(zajindan.class);
        assertEquals("剩余次数：10", page.remainingCountText.getText().toString());
        assertTrue(page.eggImage9.isShown());
        BackendStandIn.User standIn = BackendStandIn.user(MainActivity.user.userId);
        int coins = standIn.coins();

        page.eggImage1.performClick();
        assertFalse(page.eggImage5.isClickable());
        zajindanjiangli prize = shown(zajindanjiangli.class);
        assertEquals("+80 黄金豆", prize.info.getText().toString());
        assertEquals("剩余次数：9", page.remainingCountText.getText().toString());
        assertEquals(coins + 80, standIn.coins());
        assertEquals(View.VISIBLE, page.brokenEggImage1.getVisibility());

        assertEquals(View.VISIBLE, prize.guanbi.getVisibility());
        prize.guanbi.performClick();
        assertEquals(page, settle(300));
        assertEquals(View.VISIBLE, page.eggImage1.getVisibility());
        assertEquals(View.GONE, page.brokenEggImage1.getVisibility());

        page.eggImage4.performClick();
        prize = shown(zajindanjiangli.class);
        assertEquals("+80 黄金豆", prize.info.getText().toString());
        assertEquals("剩余次数：8", page.remainingCountText.getText().toString());
        assertEquals(coins + 160, standIn.coins());
    }

    @Test
    public void noSmashLeftIsRefused() {
        BackendStandIn.startAndPointApp();
        MainActivity.store = new LocalStore(RuntimeEnvironment.getApplication());
        MainActivity.user.setUid(BackendStandIn.addUser().info[BackendStandIn.UID]);
        MainActivity.user.setEggCount(0);
        MainActivity.config.setState("1");
        MainActivity.config.setReviewLevel(0);
        MainActivity.config.apply();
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
    private Activity settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.settle(30);
        }
        return host.top();
    }

    /** Runs the app until a page of the given type is on top and a second has passed on it. */
    private <T> T shown(Class<T> type) {
        for (int i = 0; i < 100 && !type.isInstance(host.top()); i++) {
            settle(100);
        }
        settle(1200);
        return type.cast(host.top());
    }
}
