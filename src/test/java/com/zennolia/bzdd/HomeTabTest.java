package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;


import app.tasks.HomeFragment;
import app.tasks.YuleFragment;
import backend.BackendStandIn;

/** The home tab from the start: steps from the step counter, step coins, coin bubbles, entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final AppHost host = new AppHost();
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

    /** Starts the app as a new user on a phone with a step counter. */
    private HomeFragment startApp() {
        // The counter has to exist before launch, or the home tab finds no step sensor to listen
        // to.
        shadowOf(sensorManager()).addSensor(counter);
        host.launchToRoot();
        // The start is done once both fragments hang off the current root and the stored user row
        // is the signed-in user.
        host.waitFor(() -> HomeFragment.activity == root.instance && YuleFragment.activity == root.instance
                && MainActivity.user.getUid().equals(MainActivity.store.query("t1").get(0).userId));
        return HomeFragment.instance;
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * The value is the counter's running total, not a step delta. The short settle lets the home
     * tab update its texts.
     */
    private void walk(float counterTotal) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{counterTotal}).build());
        host.settle(50);
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void stepsAreCountedShownAndKeptAcrossARestart() {
        HomeFragment home = startApp();
        // The first reading becomes the day's base, so 1000 shows 0 and 1234 then shows 234.
        walk(1000);
        assertEquals("0", text(home.stepCountText));
        walk(1234);
        assertEquals("234", text(home.stepCountText));
        assertEquals("0.15", text(home.distanceText));
        assertEquals("0", text(home.hoursText));
        assertEquals("1", text(home.minutesText));

        // The start's replies have all come in (each shows the exchange card a second later).
        host.waitFor(() -> home.exchangeButton.getVisibility() == View.VISIBLE);
        // The extra settle lets the delayed card work finish before root is closed.
        host.settle(1500);
        root.instance.finish();
        host.settle(100);
        host.start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lwzb.fhsj"));
        host.waitFor(() -> host.top() instanceof root && HomeFragment.instance != home);
        HomeFragment again = HomeFragment.instance;
        // After the restart 234 comes from what was saved, not from a new sensor reading.
        host.waitFor(() -> "234".equals(text(again.stepCountText)));
        assertEquals("0.15", text(again.distanceText));
        // The base of 1000 still holds: 1300 gives 300.
        walk(1300);
        assertEquals("300", text(again.stepCountText));
        // the phone restarts: its counter starts again from zero and the day's steps carry on
        walk(20);
        assertEquals("320", text(again.stepCountText));
    }

    private static long asked(String action) {
        return BackendStandIn.requests.stream().filter(r -> r.optString("action").equals(action)).count();
    }

    /** Watches the tier's video on its ad page and comes back; returns the reward the page claimed. */
    private String watchTierVideo(jianglijieguobushu result) {
        // The refresh count is taken first, so the wait below needs a new refresh request, not an
        // old one.
        long refreshes = asked("shuaxinallinfo");
        result.fanbeiText.performClick();
        guanggaopage ad = host.shown(guanggaopage.class);
        ad.backLayout.performClick();
        host.waitFor(() -> asked("shuaxinallinfo") > refreshes && host.top() == result);
        return ad.strJinbi;
    }

    @Test
    public void exchangeCardPaysTheDaysExchangeThenEachStepTierOnceAsStepsGrow() {
        HomeFragment home = startApp();
        walk(1000);
        host.waitFor(() -> home.exchangeButton.getVisibility() == View.VISIBLE);
        assertEquals("每日步数可兑换", text(home.exchangeDescText));
        int before = MainActivity.user.coins;

        home.exchangeButton.performClick();
        // The day's exchange pays 100 coins, and the entertainment tab shows the new total.
        host.waitFor(() -> MainActivity.user.coins == before + 100);
        host.waitFor(() -> String.valueOf(before + 100).equals(text(YuleFragment.instance.jinbishenhe)));
        host.waitFor(() -> "满1500步可兑换".equals(text(home.exchangeDescText)));
        assertEquals("  继续努力  ", text(home.exchangeButton));
        // The exchange request carries the user's id in info1.
        assertEquals(MainActivity.user.userId, BackendStandIn.requests.stream()
                .filter(r -> r.optString("action").equals("duihuanbushu")).findFirst().get().optString("info1"));

        String[] tiers = {"1500", "3000", "4500", "6000"};
        for (int i = 0; i < tiers.length; i++) {
            // Adding the base of 1000 makes the day's steps equal the tier exactly.
            walk(1000 + Integer.parseInt(tiers[i]));
            host.waitFor(() -> home.exchangeButton.isClickable() && "兑换黄金豆".equals(text(home.exchangeButton)));
            home.exchangeButton.performClick();
            jianglijieguobushu result = host.shown(jianglijieguobushu.class);
            assertEquals("满" + tiers[i] + "步", text(result.findViewById(com.lwzb.fhsj.R.id.info_jianglijieguobushu)));
            int coins = MainActivity.user.coins;
            int reward = Integer.parseInt(watchTierVideo(result));
            assertEquals(coins + reward, MainActivity.user.coins.intValue());
            // A second video on a tier already paid must leave the coins unchanged.
            if (i == 0) {
                watchTierVideo(result);
                assertEquals("a tier pays once", coins + reward, MainActivity.user.coins.intValue());
            }
            // After the last tier the next-tier text stays at 6000, which is why the index is
            // capped at 3, and the button shows the done label.
            String next = "满" + tiers[Math.min(i + 1, 3)] + "步可兑换", button = i < 3 ? "  继续努力  " : " 今日已达标 ";
            host.waitFor(() -> next.equals(text(home.exchangeDescText)) && button.equals(text(home.exchangeButton)));
            result.closeImage.performClick();
        }
    }

    @Test
    public void welfareVideoPaysWhileTheDaysVideosLast() {
        HomeFragment home = startApp();
        host.waitFor(() -> "10".equals(text(home.videoCountText)));
        // The back end's count drops to 1 while the app still shows 10. The first watch pays 100,
        // and the second, with none left, pays nothing.
        BackendStandIn.user(MainActivity.user.userId).set(BackendStandIn.VIDEO_COUNT, 1);
        int before = MainActivity.user.coins;
        for (int watched = 0; watched < 2; watched++) {
            long refreshes = asked("getlingqujinbi");
            assertTrue(home.watchVideoLayout.isShown());
            home.watchVideoLayout.performClick();
            host.shown(guanggaopage.class).backLayout.performClick();
            host.waitFor(() -> asked("getlingqujinbi") > refreshes && "0".equals(text(home.videoCountText)));
            assertEquals(before + 100, MainActivity.user.coins.intValue());
        }
    }

    @Test
    public void coinBubbleShowsItsAmountAndATapClaimsIt() {
        HomeFragment home = startApp();
        host.waitFor(() -> home.coinLayout2.getVisibility() == View.VISIBLE);
        // The second bubble shows 25 coins, and claiming it adds exactly that.
        assertEquals("25", text(home.coinAmountText2));
        int before = MainActivity.user.coins;

        home.coinEvent2Image.performClick();
        assertEquals(View.GONE, home.coinEvent1Image.getVisibility());
        host.waitFor(() -> host.top() instanceof lingjinbijiangli);
        assertEquals("+25 黄金豆", text(((lingjinbijiangli) host.top()).infoText));
        assertEquals(before + 25, MainActivity.user.coins.intValue());

        // claimed for the day: root, back in front, asks again and the bubble stays away
        long refreshes = asked("getlingqujinbi");
        host.advance(1100);
        ((lingjinbijiangli) host.top()).closeButton.performClick();
        host.waitFor(() -> asked("getlingqujinbi") > refreshes && host.top() instanceof root);
        host.settle(1200);
        // After the claim the back end's refreshed value for this bubble is the text "null", which
        // keeps it hidden.
        assertEquals("null", MainActivity.user.coinBubble2);
        assertEquals(View.GONE, home.coinLayout2.getVisibility());
        assertEquals(View.VISIBLE, home.coinLayout1.getVisibility());
        assertEquals(before + 25, MainActivity.user.coins.intValue());
    }

    @Test
    public void checkInAndGameEntriesOpenTheirScreens() {
        HomeFragment home = startApp();
        host.waitFor(() -> YuleFragment.instance.day1qiandao_info.isClickable());
        // This drains the activities started during the start, so the next check sees only what
        // the tap opens.
        while (nextStarted() != null) {
            // the start's own screens are already shown
        }
        home.checkinLayout.performClick();
        Intent checkIn = nextStarted();
        assertEquals(guanggaopage.class.getName(), checkIn.getComponent().getClassName());
        assertEquals("qiandao_110", checkIn.getStringExtra("info"));

        // Entries and screens are paired by index.
        View[] entries = {home.idiomLayout, home.wheelLayout, home.shakeBanner, home.bigContestBanner, home.eggBanner};
        Class<?>[] screens = {chengyu.class, zhuanpan.class, yaoqianshu.class, dabiaosai.class, zajindan.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
