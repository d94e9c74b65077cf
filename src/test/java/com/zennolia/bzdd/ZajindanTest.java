package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.tasks.HomeFragment;
import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** The golden eggs from the start: smashing opens the prize, adds the coins and counts down. */
@RunWith(RobolectricTestRunner.class)
public class ZajindanTest {
    private final AppHost host = new AppHost();

    @Test
    public void twoSmashesFromHomeOpenThePrizeAndCountDown() {
        // A null count makes the wait pass only after the start has loaded the egg count.
        MainActivity.user.setEggCount(null);
        host.launchToRoot();
        host.waitFor(() -> MainActivity.user.eggCount != null);
        HomeFragment.instance.eggBanner.performClick();
        zajindan page = host.shown(zajindan.class);
        assertEquals("剩余次数：10", page.remainingCountText.getText().toString());
        assertTrue(page.eggImage9.isShown());
        BackendStandIn.User standIn = BackendStandIn.user(MainActivity.user.userId);
        int coins = standIn.coins();

        page.eggImage1.performClick();
        // While one egg's prize is opening, the other eggs take no clicks.
        assertFalse(page.eggImage5.isClickable());
        zajindanjiangli prize = host.shown(zajindanjiangli.class);
        coins += prize(prize.info);
        assertEquals("剩余次数：9", page.remainingCountText.getText().toString());
        assertEquals(coins, standIn.coins());
        // The smashed egg shows broken until the prize closes. Then the whole egg returns.
        assertEquals(View.VISIBLE, page.brokenEggImage1.getVisibility());

        assertEquals(View.VISIBLE, prize.guanbi.getVisibility());
        prize.guanbi.performClick();
        assertEquals(page, host.advance(300));
        assertEquals(View.VISIBLE, page.eggImage1.getVisibility());
        assertEquals(View.GONE, page.brokenEggImage1.getVisibility());

        page.eggImage4.performClick();
        // after the smash's own roll, the review state has the prize page offer its tip page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppHost.review("0", 101);
        zajindanjiangli second = host.shown(zajindanjiangli.class);
        coins += prize(second.info);
        assertEquals("剩余次数：8", page.remainingCountText.getText().toString());
        assertEquals(coins, standIn.coins());

        assertTrue(second.kantishiyemian.isShown());
        second.kantishiyemian.performClick();
        zajindantishipage tip = host.shown(zajindantishipage.class);
        host.settleUntil(tip.quxiao::isShown);
        tip.quxiao.performClick();
        host.settleUntil(() -> host.top() == second && second.guanbi.isShown());
        assertFalse(second.kantishiyemian.isShown());
    }

    @Test
    public void eachEggsGiftOpensTheCheckPageAndHidesTheGift() {
        host.launchToRoot();
        HomeFragment.instance.eggBanner.performClick();
        zajindan page = host.shown(zajindan.class);
        // Set once before the loop, so every egg opens zajindanzhenrenshenhe.
        AppHost.review("0", 101);
        for (View egg : new View[] {page.eggImage1, page.eggImage2, page.eggImage3, page.eggImage4, page.eggImage5,
                page.eggImage6, page.eggImage7, page.eggImage8, page.eggImage9}) {
            // Each round waits for root's menuView before the smash.
            host.waitFor(() -> root.menuView != null);
            egg.performClick();
            zajindanzhenrenshenhe check = host.shown(zajindanzhenrenshenhe.class);
            assertEquals(View.INVISIBLE, page.showLiwuLayout.getVisibility());
            // Only the first egg's check page goes through a turn; the rest are closed as shown.
            if (egg == page.eggImage1) {
                // the user turns the phone: the page is made anew and takes the shared ad view again
                check = host.turn(zajindanzhenrenshenhe.class);
            }
            AppHost.tapShown(check.close1, check.close2, check.close3, check.close4, check.close5);
            assertEquals(page, host.settle(300));
            // The last egg taking clicks again shows the page is free for the next smash.
            assertTrue(page.eggImage9.isClickable());
        }
    }

    @Test
    public void noSmashLeftIsRefused() {
        AppHost.newUserWithoutStart();
        MainActivity.user.setEggCount(0);
        zajindan page = host.start(zajindan.class, new Intent());
        // No request may follow the refusal.
        int sent = BackendStandIn.requests.size();

        page.eggImage3.performClick();

        assertEquals("疯狂砸金蛋次数已用完,明日再砸!", ShadowToast.getTextOfLatestToast());
        assertEquals(page, host.advance(800));
        assertTrue(page.eggImage3.isClickable());
        // A refused smash shows no hammer and leaves the egg clickable.
        assertEquals(View.GONE, page.hammerImage3.getVisibility());
        assertEquals(sent, BackendStandIn.requests.size());
    }

    /** The prize the page shows. */
    private static int prize(android.widget.TextView info) {
        String text = info.getText().toString();
        assertTrue(text, text.matches("\\+\\d+ 黄金豆"));
        // For example, "+35 黄金豆" gives 35, the digits between '+' and the space.
        return Integer.parseInt(text.substring(1, text.indexOf(' ')));
    }
}
