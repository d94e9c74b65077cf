package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.tasks.WaterFragment;
import backend.BackendStandIn;

/** The water tab from the start: check-in by the clock, water coins, make-up, tips, reminder, entries. */
@RunWith(RobolectricTestRunner.class)
public class WaterTabTest {
    private final AppHost host = new AppHost();

    /** Moves the test's clock on, running what the app posted for that time. */
    private void advance(long millis) {
        // Runs only what is due within the window, since frames are paused after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app as a new user and waits for the back end's user to arrive. */
    private WaterFragment startApp() {
        host.launchToRoot();
        // The app's daily refresh hands the tab its wall-clock time once root has made its tabs;
        // the tests set their own clock only after that.
        waitFor(() -> MainActivity.user.daka630 != null && host.top() instanceof root && WaterFragment.instance.currentTime != null);
        // From here frames come only as the test's clock moves: the tabs' endless coin
        // animations would otherwise keep every idle of the looper busy.
        ShadowChoreographer.setPaused(true);
        return WaterFragment.instance;
    }

    /** The test's clock: the water tab's time in HHmm, as the app's daily refresh hands it over. */
    private void setClock(WaterFragment water, int hhmm) {
        // The time is a plain int in HHmm, so 700 is 07:00 and 2230 is 22:30.
        water.setTimeAndRefresh(hhmm);
        // Lets the refresh's posted work run before views are read.
        host.settle(100);
    }

    private void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of settle(80) plus 20 ms of looper time. The failure message names the
        // top screen, to show where the app stopped.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            host.settle(80);
            advance(20);
        }
        assertTrue("screen shown: " + host.top(), condition.getAsBoolean());
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void dueSlotChecksInOnceAndLaterSlotIsRefused() {
        WaterFragment water = startApp();
        // 07:00 falls in the first slot (daka630). 08:00 below lies before the 08:30 slot, so that
        // click is refused.
        setClock(water, 700);
        assertEquals("喝水补卡领黄金豆", water.dakaText.getText().toString());
        int before = MainActivity.user.coins;
        water.dakaText.performClick();
        waitFor(() -> "1".equals(MainActivity.user.daka630));
        // One check-in adds 20 coins.
        assertEquals(before + 20, MainActivity.user.coins.intValue());
        waitFor(() -> host.top() instanceof jianglijieguo);
        assertEquals("+20 黄金豆", ((jianglijieguo) host.top()).infoText.getText().toString());
        assertEquals(View.VISIBLE, water.dakaText.getVisibility());

        water.dakaText.performClick();
        assertEquals("此时间段已经打卡喝水！", ShadowToast.getTextOfLatestToast());
        setClock(water, 800);
        water.dakaText.performClick();
        assertEquals("还没有到8:30-09:30的打卡喝水时间！", ShadowToast.getTextOfLatestToast());
        // Exactly one heshuidaka for this user: both the repeated click and the early click are
        // refused without asking the back end.
        assertEquals(1, BackendStandIn.requests.stream().filter(r -> r.optString("action").equals("heshuidaka") && r.optString("userId").equals(MainActivity.user.userId)).count());
    }

    @Test
    public void missedSlotOpensMakeUpForThatSlot() {
        WaterFragment water = startApp();
        // At 08:00 with daka630 unset, the click opens heshuibuka for that one slot: its 0630 row
        // shows and its 0830 row is hidden.
        setClock(water, 800);
        water.dakaText.performClick();
        waitFor(() -> host.top() instanceof heshuibuka);
        heshuibuka buka = (heshuibuka) host.top();
        assertEquals(View.VISIBLE, buka.nao0630_heshuibuka.getVisibility());
        assertEquals(View.GONE, buka.nao0830_heshuibuka.getVisibility());
        int before = MainActivity.user.coins;
        buka.quedingshezhi_heshuibuka.performClick();
        waitFor(() -> host.top() instanceof guanggaopage);
        // The make-up goes through guanggaopage with this info key and 50 coins. Leaving it by
        // back grants them.
        assertEquals("heshuibukaAD630", ((guanggaopage) host.top()).strInfo);
        assertEquals("50", ((guanggaopage) host.top()).strJinbi);
        host.top().onBackPressed();
        // The coins arrive with the back end's reply, hence a wait rather than an assert.
        waitFor(() -> "1".equals(MainActivity.user.daka630) && MainActivity.user.coins == before + 50);
    }

    @Test
    public void waterCoinEventClaimsCoins() {
        WaterFragment water = startApp();
        assertTrue(root.instance.tabButton.isShown());
        root.instance.tabButton.performClick();
        // the coin bubbles' reply shows the water tab's coin rows
        waitFor(water.jinbiEvent1View::isShown);
        int before = MainActivity.user.coins;
        // The amount is a string on the user, and both the row text and the claim record are
        // compared as strings.
        String amount = MainActivity.user.coinBubble1;
        assertEquals(amount, water.jinbiCountText1.getText().toString());
        water.jinbiEvent1View.performClick();
        waitFor(() -> MainActivity.user.coins == before + Integer.parseInt(amount));
        assertEquals(amount, MainActivity.user.waterCoinClaim);
        waitFor(() -> host.top() instanceof lingjinbijiangli);
        assertEquals("+" + amount + " 黄金豆", ((lingjinbijiangli) host.top()).infoText.getText().toString());

        // it is Home's first bubble, claimed for the day: root, back in front, hides it on both tabs
        advance(1100);
        ((lingjinbijiangli) host.top()).closeButton.performClick();
        // "null" is the literal string the user holds for a claimed bubble, not a Java null.
        waitFor(() -> "null".equals(MainActivity.user.coinBubble1) && host.top() instanceof root);
        waitFor(() -> app.tasks.HomeFragment.instance.coinLayout1.getVisibility() == View.GONE && water.jinbi1Layout.getVisibility() == View.GONE);
    }

    @Test
    public void slotsAheadShakeTheReminderBackIntoPlaceAndTheCoinsStay() {
        WaterFragment water = startApp();
        root.instance.tabButton.performClick();
        waitFor(water.jinbiEvent2View::isShown);
        // the back end reports the water coin unclaimed, and every slot is still ahead
        MainActivity.user.waterCoinClaim = "null";
        // 06:00 lies before the first slot at 06:30.
        setClock(water, 600);
        // Four seconds lets the coin row show and the shake start.
        advance(4000);
        assertTrue(water.jinbi2Layout.isShown());
        Animation shake = water.alarmLayout.getAnimation();
        Transformation end = new Transformation();
        // Sampling at 0 and then at a time far beyond any duration yields the final transform.
        shake.getTransformation(0, end);
        shake.getTransformation(Long.MAX_VALUE / 4, end);
        float[] at = new float[9];
        end.getMatrix().getValues(at);
        // Zero translation at the end means the shake leaves the layout where it started.
        assertEquals(0f, at[Matrix.MTRANS_X], 0.01f);
        assertEquals(0f, at[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void reminderIsSetAndConfirmed() {
        WaterFragment water = startApp();
        water.alarmLayout.performClick();
        waitFor(() -> host.top() instanceof naozhongshezhi);
        ((naozhongshezhi) host.top()).queding_naozhongshezhi.performClick();
        waitFor(() -> host.top() instanceof shezhichenggong);
        shezhichenggong done = (shezhichenggong) host.top();
        advance(1100);
        assertEquals(View.VISIBLE, done.contentLayout.getVisibility());
        assertEquals(View.GONE, done.hintView.getVisibility());
        assertTrue(MainActivity.user.notifyEnabled);
        // one daily alarm per check-in time; an alarm posts the reminder
        ShadowAlarmManager alarms = shadowOf((AlarmManager) done.getSystemService(Context.ALARM_SERVICE));
        // Times are formatted in the default time zone. Two-digit HH:mm strings sort in clock
        // order, giving the eight slots.
        assertEquals("06:30,08:30,10:00,12:30,15:00,17:00,19:00,21:00", alarms.getScheduledAlarms().stream()
                .map(a -> new SimpleDateFormat("HH:mm").format(new Date(a.triggerAtTime))).sorted().collect(Collectors.joining(",")));
        assertTrue(alarms.getScheduledAlarms().stream().allMatch(a -> a.interval == AlarmManager.INTERVAL_DAY));
        // Firing any one of the alarms must post the reminder.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        host.settle(100);
        Notification reminder = shadowOf((NotificationManager) done.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("喝水提醒", reminder.extras.getString(Notification.EXTRA_TITLE));
        done.okButton.performClick();
        advance(400);
        // After ok the app returns to root on page index 1.
        waitFor(() -> host.top() instanceof root && root.instance.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void tipsBonusAndGameEntriesOpenTheirScreens() {
        WaterFragment water = startApp();
        water.heshuiTipView.performClick();
        // nextStarted takes the intent out, so each check reads only the one the click just before
        // started.
        assertEquals(heshuixiaotishi.class.getName(), nextStarted().getComponent().getClassName());
        water.zajindanLayout.performClick();
        assertEquals(zajindan.class.getName(), nextStarted().getComponent().getClassName());
        water.zhuanpanBanner.performClick();
        assertEquals(zhuanpan.class.getName(), nextStarted().getComponent().getClassName());
        water.chengyujielongBanner.performClick();
        assertEquals(chengyujielong.class.getName(), nextStarted().getComponent().getClassName());
        water.maibacaigeBanner.performClick();
        assertEquals(yaoqianshu.class.getName(), nextStarted().getComponent().getClassName());

        // With every slot checked in, the button claims the day's 800; after that it leads to a game.
        MainActivity.user.daka630 = MainActivity.user.daka830 = MainActivity.user.daka1000 = MainActivity.user.daka1230 = "1";
        MainActivity.user.daka1500 = MainActivity.user.daka1700 = MainActivity.user.daka1900 = MainActivity.user.daka2100 = "1";
        // The back end's record has to agree with the local flags. WATER1 to WATER1 + 8 are the
        // eight slot fields.
        java.util.Arrays.fill(BackendStandIn.user(MainActivity.user.userId).info, BackendStandIn.WATER1, BackendStandIn.WATER1 + 8, "1");
        // 22:30 is after the last slot at 21:00.
        setClock(water, 2230);
        assertEquals("领取800黄金豆", water.dakaText.getText().toString());
        int before = MainActivity.user.coins;
        water.dakaText.performClick();
        waitFor(() -> host.top() instanceof jianglijieguo);
        assertEquals("+800 黄金豆", ((jianglijieguo) host.top()).infoText.getText().toString());
        assertEquals(before + 800, MainActivity.user.coins.intValue());
        // The counts are zeroed so that the button's next choice is chengyu, as asserted below.
        MainActivity.user.eggCount = MainActivity.user.shakeCount = MainActivity.user.spinCount = 0;
        MainActivity.user.jielongState = "0";
        // Setting the clock again redraws the button after the claim.
        setClock(water, 2230);
        assertEquals("趣味猜成语", water.dakaText.getText().toString());
        water.dakaText.performClick();
        assertEquals(chengyu.class.getName(), nextStarted().getComponent().getClassName());
    }
}
