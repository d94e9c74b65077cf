package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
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

/** The lucky wheel: spins through the back end, the refused spin, the rules and check pages. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanpanTest {
    /**
     * One host drives every page of a test, so top(), shown() and settle() all read the same
     * activity stack.
     */
    private final AppHost host = new AppHost();
    private BackendStandIn.User standIn;

    @Before
    public void setUp() {
        BackendStandIn.startAndPointApp();
        // The store is replaced before the user and config are set, so every test starts from an
        // empty local store.
        MainActivity.store = new LocalStore(RuntimeEnvironment.getApplication());
        standIn = BackendStandIn.addUser();
        // The back end record and the app's user both get two spins, so the page and the server
        // agree on the count.
        standIn.info[BackendStandIn.SPIN_COUNT] = "2";
        MainActivity.user.setUid(standIn.info[BackendStandIn.UID]);
        MainActivity.user.setSpinCount(2);
        MainActivity.config.setState("1");
        MainActivity.config.setReviewLevel(0);
        // The config values are set and applied before any page launches, so the wheel reads them
        // on first open.
        MainActivity.config.apply();
    }

    @Test
    public void newWheelIsEmptyThenSpinsOpenThePrizeAndCountDownUntilOneIsRefused() {
        host.launchToRoot();
        app.tasks.HomeFragment.instance.wheelLayout.performClick();
        host.waitFor(() -> host.top() instanceof zhuanpan);
        zhuanpan page = (zhuanpan) host.top();
        assertEquals("剩余次数：60", page.remainingText.getText().toString());
        assertEquals(0f, page.progressBar.getCurrentCount(), 0f);
        assertEquals(View.INVISIBLE, page.yellowDot15.getVisibility());
        // two spins left
        standIn = BackendStandIn.user(MainActivity.user.getUid());
        standIn.info[BackendStandIn.SPIN_COUNT] = "2";
        MainActivity.user.setSpinCount(2);
        int coins = standIn.coins();

        coins = spin(page, "剩余次数：1", coins, false);
        assertEquals(59f, page.progressBar.getCurrentCount(), 0f);
        assertEquals(View.INVISIBLE, page.yellowDot60.getVisibility());
        spin(page, "剩余次数：0", coins, true);
        assertEquals(60f, page.progressBar.getCurrentCount(), 0f);
        // The 60 dot shows only once the bar has reached 60.
        assertEquals(View.VISIBLE, page.yellowDot60.getVisibility());

        // The refused click must send nothing, so the request count is taken just before it.
        int sent = BackendStandIn.requests.size();
        page.drawButton.performClick();
        assertEquals("今日幸运大转盘次数已用完,明日再玩!", ShadowToast.getTextOfLatestToast());
        // 1600 ms is as long as a spin would take, and the wheel must still be the top page
        // afterwards.
        assertEquals(page, pass(1600));
        assertEquals(sent, BackendStandIn.requests.size());
    }

    @Test
    public void giftSpinOpensTheCheckPageWhichSurvivesATurnOfThePhone() {
        host.launchToRoot();
        app.tasks.HomeFragment.instance.wheelLayout.performClick();
        zhuanpan page = host.shown(zhuanpan.class);
        // The check page takes this shared ad view, so it has to exist before the spin opens that
        // page.
        host.waitFor(() -> root.currentActivityView != null);
        AppHost.review("0", 101);
        page.drawButton.performClick();
        host.shown(zhuanpanzhenrenshenhe.class);
        // The gift layout stays hidden while the check page covers the wheel.
        assertEquals(View.INVISIBLE, page.giftPageLayout.getVisibility());

        // the user turns the phone: the page is made anew and takes the shared ad view again
        zhuanpanzhenrenshenhe check = host.turn(zhuanpanzhenrenshenhe.class);
        // After the rebuild the shared ad view has to sit in the new page's content layout.
        assertEquals(root.currentActivityView.getParent(), check.adContentLayout);
        // Only the close buttons that are shown are tapped, so whichever one is visible closes the
        // page.
        AppHost.tapShown(check.closeButton1, check.closeButton2, check.closeButton3, check.closeButton4, check.closeButton5);
        assertEquals(page, host.settle(300));
        assertTrue(page.drawButton.isClickable());
    }

    /** Spins once from the given coins; returns the coins with the prize the prize page shows. With tip, the review state after the spin's own roll has the prize page offer its tip page first. */
    private int spin(zhuanpan page, String remaining, int coins, boolean tip) {
        page.drawButton.performClick();
        assertTrue(page.isSpinning);
        // The spin's delayed steps run only when the main looper's clock is moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        if (tip) {
            // This is set only after the roll, so it changes what the prize page offers and not
            // the prize.
            AppHost.review("0", 101);
        }
        host.waitFor(() -> host.top() instanceof zhuanpanjiangli);
        zhuanpanjiangli prize = (zhuanpanjiangli) host.top();
        String shown = prize.infoText.getText().toString();
        assertTrue(shown, shown.matches("\\+\\d+ 黄金豆"));
        // "+30 黄金豆" gives substring(1, 3) = "30", so 30 coins are added.
        coins += Integer.parseInt(shown.substring(1, shown.indexOf(' ')));
        assertEquals(remaining, page.remainingText.getText().toString());
        assertEquals(coins, standIn.coins());
        assertEquals(coins, MainActivity.user.coins.intValue());
        // The close and trial buttons are checked only after this delay has passed.
        pass(1000);
        if (tip) {
            assertTrue(prize.trialButton.isShown());
            prize.trialButton.performClick();
            zhuanpantishipage tipPage = host.shown(zhuanpantishipage.class);
            host.settleUntil(tipPage.closeButton::isShown);
            tipPage.closeButton.performClick();
            host.settleUntil(() -> host.top() == prize);
        }
        assertEquals(View.VISIBLE, prize.closeButton.getVisibility());
        prize.closeButton.performClick();
        assertEquals(page, host.settle(300));
        assertTrue(page.drawButton.isClickable());
        return coins;
    }

    /** Lets the app's delayed steps come due (the looper's clock moves only when told), then settles. */
    private android.app.Activity pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return host.settle(300);
    }

    @Test
    public void rulesPageOpensAndCloses() {
        zhuanpan page = host.start(zhuanpan.class, new Intent());
        page.rulesText.performClick();
        zhuanpanshuoming rules = (zhuanpanshuoming) host.settle(300);
        assertTrue(rules.titleText.getText().toString().startsWith("1.每人每天限量参与大转盘活动"));
        assertEquals("确定", rules.confirmButton.getText().toString());

        rules.confirmButton.performClick();
        assertEquals(page, host.settle(300));
    }

    @Test
    public void checkPageShowsOneCloseThatUnlocksTheWheel() {
        zhuanpan page = host.start(zhuanpan.class, new Intent());
        // This puts the wheel in the middle of a spin, so the check below shows that closing the
        // check page unlocks it.
        page.isSpinning = true;
        page.drawButton.setClickable(false);
        zhuanpanzhenrenshenhe check = host.start(zhuanpanzhenrenshenhe.class, new Intent());
        // The check page picks its close button during this time.
        pass(300);
        View shown = null;
        for (View close : new View[] {check.closeButton1, check.closeButton2, check.closeButton3, check.closeButton4, check.closeButton5}) {
            if (close.getVisibility() == View.VISIBLE) {
                // A second visible close button would fail here, and if none is visible the click
                // below throws.
                assertEquals(null, shown);
                shown = close;
            }
        }
        shown.performClick();
        assertEquals(page, host.settle(300));
        assertEquals(false, page.isSpinning);
        assertTrue(page.drawButton.isClickable());
    }
}
