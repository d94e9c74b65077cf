package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.model.LocalStore;
import backend.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class YaoqianshuTest {
    private final AppHost host = new AppHost();
    private BackendStandIn.User standIn;
    private ShadowSensorManager sensors;
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Before
    public void setUp() {
        BackendStandIn.startAndPointApp();
        MainActivity.store = new LocalStore(RuntimeEnvironment.getApplication());
        standIn = BackendStandIn.addUser();
        standIn.info[BackendStandIn.SHAKE_COUNT] = "2";
        MainActivity.user.setUid(standIn.info[BackendStandIn.UID]);
        MainActivity.user.setShakeCount(2);
        MainActivity.config.setState("1");
        MainActivity.config.setReviewLevel(0);
        MainActivity.config.apply();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void shakeThenTapOpenThePrizeAndCountDown() throws Exception {
        ActivityController<yaoqianshu> controller = Robolectric.buildActivity(yaoqianshu.class, new Intent());
        sensors = shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        host.controllers.add(controller.setup());
        yaoqianshu page = controller.get();
        assertEquals("剩余次数：2", page.remainingText.getText().toString());
        int coins = standIn.coins();

        shake(0f, 0f, 9.8f);
        Thread.sleep(60);
        shake(30f, 30f, 30f);
        System.out.println("DBG listener=" + sensors.hasListener(page.shakeDetector) + " sensor=" + page.shakeDetector.sensor + " reqs=" + BackendStandIn.requests + " sm=" + (page.shakeDetector.sensorManager == controller.get().getSystemService(Context.SENSOR_SERVICE)));
        android.app.Activity dbg = settle(2000);
        System.out.println("DBG2 " + dbg + " reqs=" + BackendStandIn.requests + " text=" + page.remainingText.getText() + " user=" + MainActivity.user.shakeCount + " standin=" + standIn.info[BackendStandIn.SHAKE_COUNT] + " started=" + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        try { new ads.task.ActionDispatcher().dispatch("addjinbifromyaoyiyao", new org.json.JSONObject("{\"0\":[\"addjinbifromyaoyiyao\"],\"1\":[\"100\",\"1\",\"40\"]}")); } catch (Throwable e) { e.printStackTrace(System.out); }
        yaoqianshujiangli prize = (yaoqianshujiangli) dbg;
        assertEquals("+40 黄金豆", prize.infoText.getText().toString());
        assertEquals("剩余次数：1", page.remainingText.getText().toString());
        assertEquals(coins + 40, standIn.coins());

        assertEquals(View.VISIBLE, prize.closeButton.getVisibility());
        prize.closeButton.performClick();
        assertEquals(page, settle(300));
        assertTrue(page.shakeButton.isClickable());

        page.shakeButton.performClick();
        prize = (yaoqianshujiangli) settle(2000);
        assertEquals("+40 黄金豆", prize.infoText.getText().toString());
        assertEquals("剩余次数：0", page.remainingText.getText().toString());
        assertEquals(coins + 80, standIn.coins());
    }

    @Test
    public void noShakeLeftIsRefused() {
        MainActivity.user.setShakeCount(0);
        yaoqianshu page = host.start(yaoqianshu.class, new Intent());
        int sent = BackendStandIn.requests.size();

        page.shakeButton.performClick();

        assertEquals("天天摇钱树次数已用完,明日再摇!", ShadowToast.getTextOfLatestToast());
        assertTrue(page.shakeButton.isClickable());
        assertEquals(page, settle(800));
        assertEquals(sent, BackendStandIn.requests.size());
    }

    private void shake(float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, z}).build());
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
