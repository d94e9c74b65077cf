package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.tasks.HomeFragment;
import app.tasks.YuleFragment;
import backend.BackendStandIn;

/** Step contests, the login reward and the panels, from the start. */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {
    private final AppHost host = new AppHost();

    /** Moves the test's clock on, running what the app posted for that time. */
    private void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void startApp() {
        host.launchToRoot();
        // Waiting for the contest status, and not only root, means the contest page opens with the
        // status already known.
        waitFor(() -> MainActivity.user.contest3000Status != null && host.top() instanceof root);
        // From here frames come only as the test's clock moves: the tabs' endless coin
        // animations would otherwise keep every idle of the looper busy.
        ShadowChoreographer.setPaused(true);
    }

    private dabiaosai openContest() {
        YuleFragment.instance.zouluzhengbasai_info.performClick();
        waitFor(() -> host.top() instanceof dabiaosai);
        return (dabiaosai) host.top();
    }

    private void waitFor(BooleanSupplier condition) {
        // At most 200 rounds, each moving the clock 20 ms, so a condition never met fails after 4
        // s of posted work.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            host.settle(80);
            advance(20);
        }
        // The message names the top screen, which shows where the flow stopped.
        assertTrue("screen shown: " + host.top(), condition.getAsBoolean());
    }

    /**
     * The tip is read and then confirmed, so the next tap reaches the contest page instead of the
     * tip.
     */
    private String shownTip() {
        waitFor(() -> host.top() instanceof tixiantishi);
        String tip = ((tixiantishi) host.top()).titleText.getText().toString();
        ((tixiantishi) host.top()).queding_tixiantishi.performClick();
        host.settle(100);
        return tip;
    }

    @Test
    public void signUpThenClaimOnlyWithEnoughSteps() {
        startApp();
        dabiaosai contest = openContest();
        // The period is today's date in yyyyMMdd form, taken from the test machine's clock.
        assertEquals("第" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "期", contest.periodText.getText().toString());
        assertEquals("看广告报名", contest.signUp3000Button.getText().toString());
        contest.claimReward3000Layout.performClick();
        assertEquals("请先报名！", shownTip());

        contest.signUp3000Button.performClick();
        waitFor(() -> host.top() instanceof guanggaopage);
        // strInfo tells the ad page which sign-up it pays for.
        assertEquals("dabiaosai3000", ((guanggaopage) host.top()).strInfo);
        host.top().onBackPressed();
        assertEquals("3000步报名成功！", shownTip());
        assertEquals("1", MainActivity.user.contest3000Status);
        assertFalse(contest.signUp3000Button.isClickable());
        assertEquals("今日已报名", contest.signUp3000Button.getText().toString());
        assertEquals("1", contest.totalPlayers3000Text.getText().toString());
        assertEquals("100", contest.totalReward3000Text.getText().toString());
        contest.claimReward3000Layout.performClick();
        assertEquals("目前没有达标3000步，继续努力！", shownTip());

        // The stored step figure is raised to 3500, above the 3000 target. The refresh then moves
        // the status to "2".
        MainActivity.db.update("t4", "n4", "3500");
        HomeFragment.instance.refreshStepStats();
        waitFor(() -> "2".equals(MainActivity.user.contest3000Status));
        int before = MainActivity.user.coins;
        contest.claimReward3000Layout.performClick();
        assertEquals(View.VISIBLE, contest.loadingLayout.getVisibility());
        waitFor(() -> host.top() instanceof jianglijieguo);
        assertEquals(before + 300, MainActivity.user.coins.intValue());
        assertEquals("+300 黄金豆", ((TextView) host.top().findViewById(com.lwzb.fhsj.R.id.info_jianglijieguo)).getText().toString());
    }

    @Test
    public void loginRewardIsShownAtLoginAndClaimedOncePerDay() {
        denglujiangli reward = host.launchToLoginReward();
        int granted = MainActivity.user.coins;
        assertEquals(BackendStandIn.user(MainActivity.user.userId).coins(), granted);
        String amount = MainActivity.user.loginRewardText;
        assertEquals("+" + amount + " 黄金豆", reward.infoText.getText().toString());
        // The close image is hidden at first and shown after about a second.
        assertEquals(View.INVISIBLE, reward.closeImage.getVisibility());
        // doubling through the ad page pays the amount again
        reward.fanbeiView.performClick();
        waitFor(() -> host.top() instanceof guanggaopage);
        host.top().onBackPressed();
        // Doubling pays the amount again, e.g. granted coins plus 25 for an amount of "25".
        int coins = granted + Integer.parseInt(amount);
        waitFor(() -> MainActivity.user.coins == coins && host.top() == reward);
        advance(1100);
        assertEquals(View.VISIBLE, reward.closeImage.getVisibility());
        // its ad slot borrows the native ad that root keeps loaded for it
        waitFor(() -> reward.adContentLayout.getChildCount() == 1);
        assertSame(root.toolbarView, reward.adContentLayout.getChildAt(0));
        reward.closeImage.performClick();
        waitFor(() -> host.top() instanceof root);

        // asked again the same day: the back end answers "-1" and no reward opens
        MainActivity.user.loginRewardText = null;
        CoinRequest request = new CoinRequest();
        request.action = "getloginjiangli";
        request.userId = MainActivity.user.userId;
        AdManager.getInstance().sendRequest(request);
        waitFor(() -> "-1".equals(MainActivity.user.loginRewardText));
        // Settling 300 ms gives a reward page time to open if one were going to.
        host.settle(300);
        assertTrue(host.top() instanceof root);
        assertEquals(coins, MainActivity.user.coins.intValue());
    }

    @Test
    public void panelsOpenAndClose() {
        startApp();
        guankanshipinlingqujiangli video = host.start(guankanshipinlingqujiangli.class, new Intent());
        video.closeImage.performClick();
        assertTrue(video.isFinishing());

        maibacaige panel = host.start(maibacaige.class, new Intent());
        panel.adClickImage.performClick();
        assertEquals(guanggaopage.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        panel.closeImage.performClick();
        assertEquals(View.GONE, panel.infoLayout.getVisibility());
        panel.backLayout.performClick();
        assertTrue(panel.isFinishing());

        dangzhudingbu overlay = host.start(dangzhudingbu.class, new Intent());
        assertTrue(!overlay.isFinishing());
    }
}
