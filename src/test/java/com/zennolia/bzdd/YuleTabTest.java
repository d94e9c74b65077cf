package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.tasks.YuleFragment;
import backend.BackendStandIn;

/** The entertainment tab from the start: pull to refresh, game entries, seven-day sign-in, share. */
@RunWith(RobolectricTestRunner.class)
public class YuleTabTest {
    private final AppHost host = new AppHost();

    /** Starts the app as a new user and opens the tab once the user's sign-in day is shown. */
    private YuleFragment startApp() {
        host.launchToRoot();
        // Waits until the tab belongs to root, day 1 can be clicked, and the stored t1 row is the
        // current user, so the clicks below act for that user.
        host.waitFor(() -> YuleFragment.activity == root.instance && YuleFragment.instance.day1qiandao_info.isClickable()
                && MainActivity.user.getUid().equals(MainActivity.store.query("t1").get(0).userId));
        root.instance.taskTab.performClick();
        host.settle(100);
        // Drains the screens the start opened, so nextStarted in the tests sees only their own
        // clicks.
        while (nextStarted() != null) {
            // the start's own screens are already shown
        }
        return YuleFragment.instance;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x stays at 100; only y matters for a vertical pull.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullingDownAsksTheBackEndAndShowsTheFreshCoins() {
        YuleFragment yule = startApp();
        // The back end's coins become 777, so the refresh shows up as that value.
        BackendStandIn.user(MainActivity.user.userId).set(BackendStandIn.COINS, 777);
        SpringView spring = yule.refreshLayout;
        TextView header = (TextView) spring.getChildAt(0);

        // Down at y 20, then moves through 120 to 500 and release: a 480-pixel pull, far enough to
        // trigger the refresh.
        touch(spring, MotionEvent.ACTION_DOWN, 20);
        touch(spring, MotionEvent.ACTION_MOVE, 120);
        touch(spring, MotionEvent.ACTION_MOVE, 500);
        touch(spring, MotionEvent.ACTION_UP, 500);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("正在刷新…", header.getText().toString());

        host.waitFor(() -> "777".equals(yule.jinbishenhe.getText().toString()));
        host.waitFor(() -> header.getVisibility() == View.GONE);
        assertTrue(BackendStandIn.requests.stream().anyMatch(r -> r.optString("action").equals("shuaxinallinfo")));
    }

    @Test
    public void gameEntriesAndTheFirstSignInDayOpenTheirScreens() {
        YuleFragment yule = startApp();
        View[] entries = {yule.chengyu_info, yule.gozajindan, yule.yaoqianshu_info, yule.zhuanpan_info, yule.chengyujielong_info,
                yule.zouluzhengbasai_info, yule.xinrenbikan_info, yule.fulishipin_info, yule.duihuanxianjin, yule.day1qiandao_info};
        Class<?>[] screens = {chengyu.class, zajindan.class, yaoqianshu.class, zhuanpan.class, chengyujielong.class,
                dabiaosai.class, xinrenbikan.class, guanggaopage.class, duihuanxianjin.class, guanggaopage.class};
        // After the loop this holds the last entry's intent, day 1's guanggaopage.
        Intent started = null;
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // Day 1 passes its sign-in key and 19 coins. After it, day 2 cannot yet be clicked.
        assertEquals("qiandao_110", started.getStringExtra("info"));
        assertEquals("19", started.getStringExtra("jinbi"));
        assertFalse(yule.day2qiandao_info.isClickable());
    }

    @Test
    public void reportedNormalStateShowsTheNormalLayouts() {
        // Only the state reported during the start counts. Setting it back afterwards leaves the
        // layouts as shown.
        BackendStandIn.reviewState = "0";
        YuleFragment yule = startApp();
        BackendStandIn.reviewState = "1";
        assertEquals(View.VISIBLE, yule.shangyong.getVisibility());
        assertEquals(View.GONE, yule.shenhe.getVisibility());
        assertEquals(View.VISIBLE, app.tasks.MineFragment.instance.withdrawContent.getVisibility());
    }

    @Test
    public void sharingToWeChatGivesTheShareRewardOnce() {
        YuleFragment yule = startApp();
        int before = MainActivity.user.coins;
        yule.fenxiangweixin_info.performClick();
        // The flag marks a share in progress, and the reward clears it.
        assertTrue(MainActivity.session.sharing);

        // WeChat reports the share back (WXEntryActivity).
        yule.claimShareReward();
        host.waitFor(() -> "1".equals(yule.fenxiangcishu.getText().toString()));
        // One share adds 100 coins.
        assertEquals(before + 100, MainActivity.user.coins.intValue());
        assertFalse(MainActivity.session.sharing);

        // A second report with no share pending must not send another fenxiangjiangli.
        yule.claimShareReward();
        host.settle(300);
        assertEquals(1, BackendStandIn.requests.stream().filter(r -> r.optString("action").equals("fenxiangjiangli")).count());
    }
}
