package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import app.tasks.HomeFragment;
import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


/** The money tree from the start: a tap or a shake opens the prize, adds the coins and counts down. */
@RunWith(RobolectricTestRunner.class)
public class YaoqianshuTest {
    private final AppHost host = new AppHost();

    @Test
    public void tapThenShakeFromHomeOpenThePrizeAndCountDown() throws Exception {
        // the host's part: the shake sound plays and the phone has an accelerometer
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
        // A null count makes the wait below pass only once the start has loaded this user's shake
        // count.
        MainActivity.user.setShakeCount(null);
        host.launchToRoot();
        host.waitFor(() -> MainActivity.user.shakeCount != null);
        HomeFragment.instance.shakeBanner.performClick();
        yaoqianshu page = host.shown(yaoqianshu.class);
        // A new user starts with 10 shakes, and each prize takes one.
        assertEquals("剩余次数：10", page.remainingText.getText().toString());
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf((SensorManager) page.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        BackendStandIn.User standIn = BackendStandIn.user(MainActivity.user.userId);
        // Coins are read from the back end's record, so each prize must reach it.
        int coins = standIn.coins();

        page.shakeButton.performClick();
        yaoqianshujiangli prize = host.shown(yaoqianshujiangli.class);
        coins += prize(prize.infoText);
        assertEquals("剩余次数：9", page.remainingText.getText().toString());
        assertEquals(coins, standIn.coins());

        assertEquals(View.VISIBLE, prize.closeButton.getVisibility());
        prize.closeButton.performClick();
        assertEquals(page, host.advance(300));
        assertTrue(page.shakeButton.isClickable());
        // The shake detector is registered again once the page is back in front.
        assertTrue(sensors.hasListener(page.shakeDetector));

        // A resting reading with gravity on z, then, after a short real pause, a strong reading on
        // all three axes.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.8f}).build());
        Thread.sleep(60);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {30f, 30f, 30f}).build());
        // after the shake's own roll, the review state has the prize page offer its tip page
        AppHost.review("0", 101);
        yaoqianshujiangli second = host.shown(yaoqianshujiangli.class);
        coins += prize(second.infoText);
        assertEquals("剩余次数：8", page.remainingText.getText().toString());
        assertEquals(coins, standIn.coins());

        assertTrue(second.tipsButton.isShown());
        second.tipsButton.performClick();
        yaoqianshutishipage tip = host.shown(yaoqianshutishipage.class);
        host.settleUntil(tip.guanbi::isShown);
        tip.guanbi.performClick();
        host.settleUntil(() -> host.top() == second && second.closeButton.isShown());
        assertEquals(View.GONE, second.tipsButton.getVisibility());
    }

    @Test
    public void giftShakeOpensTheCheckPageWhichSurvivesATurnOfThePhone() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
        host.launchToRoot();
        HomeFragment.instance.shakeBanner.performClick();
        yaoqianshu page = host.shown(yaoqianshu.class);
        // The check page takes root's shared progressView, so it must exist first.
        host.waitFor(() -> root.progressView != null);
        // Review is set before the click, so the shake opens yaoqianshuzhenrenshenhe rather than a
        // prize.
        AppHost.review("0", 101);
        page.shakeButton.performClick();
        host.shown(yaoqianshuzhenrenshenhe.class);
        assertEquals(View.INVISIBLE, page.giftPage.getVisibility());

        // the user turns the phone: the page is made anew and takes the shared ad view again
        yaoqianshuzhenrenshenhe check = host.turn(yaoqianshuzhenrenshenhe.class);
        // After the turn, the shared view's parent is the new page's adContent.
        assertEquals(root.progressView.getParent(), check.adContent);
        AppHost.tapShown(check.guanbi1, check.guanbi2, check.guanbi3, check.guanbi4, check.guanbi5);
        assertEquals(page, host.settle(300));
        assertTrue(page.shakeButton.isClickable());
    }

    @Test
    public void noShakeLeftIsRefused() {
        AppHost.newUserWithoutStart();
        // Zero shakes left: the click must be refused.
        MainActivity.user.setShakeCount(0);
        yaoqianshu page = host.start(yaoqianshu.class, new Intent());
        // No request may follow the refusal.
        int sent = BackendStandIn.requests.size();

        page.shakeButton.performClick();

        assertEquals("天天摇钱树次数已用完,明日再摇!", ShadowToast.getTextOfLatestToast());
        assertTrue(page.shakeButton.isClickable());
        assertEquals(page, host.advance(800));
        assertEquals(sent, BackendStandIn.requests.size());
    }

    /** The prize the page shows. */
    private static int prize(android.widget.TextView info) {
        String text = info.getText().toString();
        // The text must be "+N 黄金豆". For example, "+35 黄金豆" gives 35, the digits between '+' and
        // the space.
        assertTrue(text, text.matches("\\+\\d+ 黄金豆"));
        return Integer.parseInt(text.substring(1, text.indexOf(' ')));
    }
}
