package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Objects;

import app.tasks.HomeFragment;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

/** Coin reward for a Home coin bubble, the step exchange result and the reward claim, from the start. */
@RunWith(RobolectricTestRunner.class)
public class CoinRewardTest {
    private final AppHost host = new AppHost();
    /**
     * The step counter is added to the sensor manager before launch so the app finds it when it
     * starts.
     */
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    /**
     * One view plays the ad view that root hands out. Each test checks which page it is attached
     * to and that it is detached on close.
     */
    private final View sharedAd = new TextView(RuntimeEnvironment.getApplication());

    /** Starts the app as a new user on a phone with a step counter. */
    private HomeFragment startApp() {
        // A new user is signalled by userId changing from the one held before launch.
        String earlierUser = MainActivity.user.userId;
        shadowOf(sensors()).addSensor(counter);
        host.launchToRoot();
        host.waitFor(() -> !Objects.equals(earlierUser, MainActivity.user.userId));
        return HomeFragment.instance;
    }

    @After
    public void backToTheReportedMode() {
        // Tests write config fields directly, so apply() runs after each one.
        MainActivity.config.apply();
    }

    private lingjinbijiangli openCoinReward(HomeFragment home) {
        // The second coin bubble must be visible before its image is tapped.
        host.waitFor(() -> home.coinLayout2.getVisibility() == View.VISIBLE);
        home.coinEvent2Image.performClick();
        host.waitFor(() -> host.top() instanceof lingjinbijiangli);
        return (lingjinbijiangli) host.top();
    }

    @Test
    public void coinRewardShowsTheAmountDoublesByModeAndCloses() {
        HomeFragment home = startApp();
        root.settingsView = sharedAd;
        lingjinbijiangli reward = openCoinReward(home);
        assertEquals("+25 黄金豆", text(reward.infoText));
        assertSame(reward.adContainer, sharedAd.getParent());

        // In mode "2" doubling only shows a toast, and the loading layout stays hidden.
        MainActivity.config.mode = "2";
        reward.fanbeiText.performClick();
        assertEquals("当前暂无奖励信息!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, reward.loadingLayout.getVisibility());

        MainActivity.config.mode = "1";
        // This drains the queue of started screens so the next nextStarted() is the ad page opened
        // by this click.
        while (nextStarted() != null) {
            // screens already shown
        }
        reward.fanbeiText.performClick();
        Intent adPage = nextStarted();
        assertEquals(guanggaopage.class.getName(), adPage.getComponent().getClassName());
        assertEquals("25", adPage.getStringExtra("jinbi"));

        // The close button appears only after a delay, so the clock is moved 1 s first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, reward.closeButton.getVisibility());
        reward.closeButton.performClick();
        assertTrue(reward.isFinishing());
        // Closing hides the bubble, sets its flag, clears the slot, and detaches the shared view
        // from both the page and root.settingsView.
        assertEquals(View.GONE, home.coinLayout2.getVisibility());
        assertTrue(home.coinEventFlag2);
        assertNull(MainActivity.lingjinSlot);
        assertNull(sharedAd.getParent());
        assertNull(root.settingsView);
    }

    @Test
    public void doubleInAdModeShowsTheRewardAdAndItsClaimCreditsAndClosesTheCoinReward() {
        HomeFragment home = startApp();
        lingjinbijiangli reward = openCoinReward(home);
        int before = MainActivity.user.coins;
        MainActivity.config.mode = "0";
        root.tipView = sharedAd;

        reward.fanbeiText.performClick();
        assertEquals(View.VISIBLE, reward.loadingLayout.getVisibility());
        host.waitFor(() -> host.top() instanceof splashADActivity);
        // Moving the clock 6 s lets the splash ad run through to the claim page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        host.waitFor(() -> host.top() instanceof jianglijieguo);
        jianglijieguo claim = (jianglijieguo) host.top();
        assertEquals("+25 黄金豆", text(claim.infoText));
        // The coin reward is hidden, not finished, while the claim is shown. It finishes only when
        // the claim is confirmed.
        assertEquals(View.INVISIBLE, reward.rootLayout.getVisibility());
        assertSame(claim.adcontent, sharedAd.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, claim.queding_jianglijieguo.getVisibility());

        claim.queding_jianglijieguo.performClick();
        assertTrue(claim.isFinishing());
        assertNull(sharedAd.getParent());
        assertNull(root.tipView);
        assertTrue(reward.isFinishing());
        assertEquals(View.GONE, home.coinLayout2.getVisibility());
        // The credit arrives after the back end answers, so it is waited for.
        host.waitFor(() -> MainActivity.user.coins == before + 25);
    }

    @Test
    public void loginRewardDoubledInAdModePaysItsAmount() {
        denglujiangli login = host.launchToLoginReward();
        String offered = text(login.infoText);
        int before = MainActivity.user.coins;
        MainActivity.config.adMode = "0";
        login.fanbeiView.performClick();
        host.waitFor(() -> host.top() instanceof splashADActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        host.waitFor(() -> host.top() instanceof jianglijieguo);
        jianglijieguo claim = (jianglijieguo) host.top();
        assertEquals(offered, text(claim.infoText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        claim.queding_jianglijieguo.performClick();
        // Non-digits are stripped from the offered text, so "+25 黄金豆" becomes 25.
        host.waitFor(() -> MainActivity.user.coins == before + Integer.parseInt(offered.replaceAll("\\D", "")));
    }

    @Test
    public void loginRewardOfOneOrThreeDigitsPassesItsWholeAmountToTheAdPage() {
        host.launchToRoot();
        MainActivity.config.adMode = "1";
        // 5 and 100 check that one- and three-digit amounts reach jinbi whole.
        for (String amount : new String[]{"5", "100"}) {
            // the day's login reward as the app opens it from the back end's reply
            denglujiangli login = host.start(denglujiangli.class, new Intent().putExtra("info", amount));
            while (nextStarted() != null) {
                // screens already shown
            }
            login.fanbeiView.performClick();
            assertEquals(amount, nextStarted().getStringExtra("jinbi"));
            login.closeImage.performClick();
            host.settle(100);
        }
        // the next day's reward, once root has loaded its ad view again, shows that ad view
        host.settle(1500);
        denglujiangli next = host.start(denglujiangli.class, new Intent().putExtra("info", "50"));
        assertSame(next.adContentLayout, root.toolbarView.getParent());
    }

    @Test
    public void stepExchangeOpensItsResultWhichCreditsThroughTheAdPageAndCloses() {
        HomeFragment home = startApp();
        // The step counter reports a running total. The second reading is 1600 above the first.
        walk(1000);
        walk(2600);
        host.waitFor(() -> home.exchangeButton.getVisibility() == View.VISIBLE);
        home.exchangeButton.performClick();
        host.waitFor(() -> "满1500步可兑换".equals(text(home.exchangeDescText)) && home.exchangeButton.isClickable());
        root.tipView = sharedAd;

        home.exchangeButton.performClick();
        host.waitFor(() -> host.top() instanceof jianglijieguobushu);
        jianglijieguobushu result = (jianglijieguobushu) host.top();
        assertEquals("满1500步", text(result.findViewById(R.id.info_jianglijieguobushu)));
        assertSame(result.adContainer, sharedAd.getParent());

        int before = MainActivity.user.coins;
        // With rewardState "1", doubling goes through the ad page. Leaving that page credits 100
        // and returns to the result.
        MainActivity.config.rewardState = "1";
        result.fanbeiText.performClick();
        host.waitFor(() -> host.top() instanceof guanggaopage);
        host.top().onBackPressed();
        host.waitFor(() -> MainActivity.user.coins == before + 100 && host.top() == result);

        result.closeImage.performClick();
        assertTrue(result.isFinishing());
        assertNull(sharedAd.getParent());
        assertNull(root.tipView);
        // Closing the result restores the exchange button's text and makes it clickable.
        assertTrue(home.exchangeButton.isClickable());
        assertEquals("兑换黄金豆", text(home.exchangeButton));
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private void walk(float counterTotal) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{counterTotal}).build());
        host.settle(50);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
