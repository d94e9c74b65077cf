package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lwzb.fhsj.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.task.ServerClient;
import app.tasks.MineFragment;
import app.tasks.YuleFragment;
import backend.BackendStandIn;

/** The mine tab from the start: profile and ranking, copy id, withdrawal tiers, cash exchange, info pages. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final AppHost host = new AppHost();

    /** Starts the app as a new user and opens the mine tab once the back end's user is shown. */
    static MineFragment startApp(AppHost host) {
        host.launchToRoot();
        // The id text holds only its prefix until the back end's user has loaded.
        waitFor(host, () -> !MineFragment.instance.userIdText.getText().toString().equals("用户ID："));
        root.instance.hiddenButton.performClick();
        return MineFragment.instance;
    }

    /** The host's settle, with the main looper's clock moved on so that frames and delayed work run. */
    static Activity settle(AppHost host, long millis) {
        // Each 100 ms round idles the main looper for 20 ms and the host for 80 ms. A settle of
        // 200 runs two rounds, 40 ms of looper time.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            host.settle(80);
        }
        return host.top();
    }

    static void waitFor(AppHost host, BooleanSupplier condition) {
        // This allows at most 100 rounds, about 10 s, then fails if the condition still does not
        // hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle(host, 100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The back end changes the user and the app asks for the full info again. */
    private void refresh(BackendStandIn.User user, int index, String value, BooleanSupplier shown) {
        user.info[index] = value;
        root.refreshDailyData(root.instance);
        waitFor(host, shown);
    }

    private String dialogText() {
        settle(host, 200);
        // The dialog's text is read first, then its confirm button closes it.
        String text = ((tixiantishi) host.top()).titleText.getText().toString();
        ((tixiantishi) host.top()).queding_tixiantishi.performClick();
        settle(host, 200);
        return text;
    }

    @Test
    public void profileRankingAndCopyId() {
        MineFragment mine = startApp(host);
        String uid = MainActivity.user.userId;
        BackendStandIn.User user = BackendStandIn.user(uid);
        assertEquals("用户ID：" + uid, mine.userIdText.getText().toString());
        assertEquals("用户1", mine.rank1NameText.getText().toString());
        assertEquals("10000", mine.rank1CoinsText.getText().toString());
        assertEquals("1000", mine.rank10CoinsText.getText().toString());
        assertNotNull(mine.avatarImage.getDrawable());

        // Coins are set before the refresh, so the ranking's last row shows them too.
        user.info[BackendStandIn.COINS] = "12345";
        refresh(user, 1, "小明同学的微信名字呀", () -> mine.userNameText.getText().toString().startsWith("小明"));
        // A 10-character name is shown as its first 9 characters plus "..."; the ranking row keeps
        // it whole.
        assertEquals("小明同学的微信名字...", mine.userNameText.getText().toString());
        assertEquals("小明同学的微信名字呀", mine.rank999NameText.getText().toString());
        assertEquals("12345", mine.rank999CoinsText.getText().toString());

        mine.getView().findViewById(R.id.fuzhiid_wodefragment).performClick();
        ClipboardManager clipboard = (ClipboardManager) root.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制ID：" + uid, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalTiersAskTheBackEndAndSayWhyTheyAreRefused() {
        MineFragment mine = startApp(host);
        BackendStandIn.User user = BackendStandIn.user(MainActivity.user.userId);
        assertTrue(mine.withdraw03Option.isClickable());

        // No amount has been chosen yet, so the check happens locally.
        mine.withdrawButton.performClick();
        assertEquals("请选择提现金额", dialogText());

        // A balance of 1.0 cannot cover the 10 option, so it is refused without a request.
        refresh(user, BackendStandIn.RMB, "1.0", () -> mine.balanceText.getText().toString().equals("1.0"));
        mine.withdraw10Option.performClick();
        mine.withdrawButton.performClick();
        assertEquals("余额不足,先赚钱吧!", dialogText());

        // 0.3 is affordable, so the request reaches the back end, which refuses a user registered
        // under 24 hours. The button is usable again afterwards.
        mine.withdraw03Option.performClick();
        mine.withdrawButton.performClick();
        waitFor(host, () -> host.top() instanceof tixiantishi);
        assertEquals("注册不满24小时不可以提现！", dialogText());
        assertTrue(BackendStandIn.requests.stream().anyMatch(r -> r.optString("action").equals("tixian03")
                && r.optString("userId").equals(MainActivity.user.userId)));
        assertTrue(mine.withdrawButton.isClickable());

        mine.withdrawRulesLink.performClick();
        settle(host, 200);
        assertTrue(((tixianshuoming) host.top()).titleText.getText().toString().startsWith("1.微信支付必须实名制"));
    }

    @Test
    public void cashExchangeTurnsTenThousandCoinsIntoOneYuan() {
        startApp(host);
        BackendStandIn.User user = BackendStandIn.user(MainActivity.user.userId);
        user.info[BackendStandIn.RMB] = "10.0";
        // 25000 coins at 10000 per yuan give 2.5, so the balance goes from 10.0 to 12.5 and the
        // coins to 0.
        refresh(user, BackendStandIn.COINS, "25000", () -> MainActivity.user.coins == 25000);
        YuleFragment.instance.getView().findViewById(R.id.duihuanxianjin_yuleFragment).performClick();
        settle(host, 200);
        duihuanxianjin page = (duihuanxianjin) host.top();
        assertEquals("25000", page.goldBeanText.getText().toString());
        assertEquals("10.0", page.yuerText.getText().toString());

        page.exchangeButton.performClick();
        waitFor(host, () -> page.goldBeanText.getText().toString().equals("0"));
        assertEquals("12.5", page.yuerText.getText().toString());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(12.5f, user.rmb(), 0.001f);
        // After an exchange the button stays disabled.
        assertFalse(page.exchangeButton.isClickable());
    }

    @Test
    public void infoPagesOpenAndLoadFromTheAddressSetting() throws Exception {
        MineFragment mine = startApp(host);
        mine.contactUsItem.performClick();
        settle(host, 200);
        lianxiwomen contact = (lianxiwomen) host.top();
        assertEquals(MainActivity.appInfo.contactInfo, contact.lianxiText.getText().toString());
        assertEquals("version:1.0_1_lgceshibanben", contact.versionText.getText().toString());
        contact.fuwuxieyiText.performClick();
        settle(host, 200);
        assertEquals(ServerClient.webBase + "/fuwuxiuyi_bwz.htm", shadowOf(((fuwuxieyi) host.top()).webView).getLastLoadedUrl());

        mine.privacyPolicyItem.performClick();
        settle(host, 200);
        assertEquals(ServerClient.webBase + "/yinsizhengce_bwz.htm", shadowOf(((yinsizhengce) host.top()).webview).getLastLoadedUrl());
        YuleFragment.instance.getView().findViewById(R.id.xinrenbikan_info_yulefragment).performClick();
        settle(host, 200);
        xinrenbikan guide = (xinrenbikan) host.top();
        assertEquals(ServerClient.webBase + "/xinrenbikan_bzdd.htm", shadowOf(guide.web).getLastLoadedUrl());
        // the web view reports the page started; a second on, still loading, the page says so on the UI thread
        shadowOf(guide.web).getWebViewClient().onPageStarted(guide.web, shadowOf(guide.web).getLastLoadedUrl(), null);
        // Real time passes here, but the screen change waits on the main looper, so the layout is
        // still gone until the looper runs.
        Thread.sleep(1500);
        assertEquals(android.view.View.GONE, guide.loadingLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(android.view.View.VISIBLE, guide.loadingLayout.getVisibility());
        YuleFragment.instance.getView().findViewById(R.id.fulishipin_info_yulefragment).performClick();
        settle(host, 200);
        String adPage = shadowOf(((guanggaopage) host.top()).webView).getLastLoadedUrl();
        assertEquals(ServerClient.webBase + "/b4.html", adPage);
        // the web view's load, as the host makes it: the back end serves the page
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(adPage).openConnection()).getResponseCode());
    }

    @Test
    public void newcomerTipLeadsToWeChatSignInOnTheMineTab() {
        startApp(host);
        root.instance.homeTab.performClick();
        xinrentishi tip = host.start(xinrentishi.class, new Intent());
        // The reward text has a one-character prefix before the number.
        int expected = Integer.parseInt(tip.rewardText.getText().toString().substring(1));
        assertTrue(expected >= 23000 && expected <= 39000);
        tip.weixinLogin.performClick();
        // Page 3 is the mine tab.
        assertEquals(3, root.instance.viewPager.getCurrentItem());
        assertEquals(com.zennolia.bzdd.wxapi.WXEntryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tip.closeImage.performClick();
        assertTrue(tip.isFinishing());
    }

    @Test
    public void marketingNoteCountsDownBeforeItCanBeClosed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), yingxiaoshuoming.class)
                .putExtra("info", "营销说明").putExtra("quedinginfo", "我知道了");
        yingxiaoshuoming note = Robolectric.buildActivity(yingxiaoshuoming.class, intent).setup().get();
        // The button is locked while the countdown runs; after 2 s it reads 3 seconds, and after 5
        // s it shows the confirm text and closes the note.
        assertFalse(note.queding.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3秒后关闭", note.queding.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("我知道了", note.queding.getText().toString());
        note.queding.performClick();
        assertTrue(note.isFinishing());
    }
}
