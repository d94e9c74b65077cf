package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChengyujielongTest {
    private final AppHost host = new AppHost();
    private BackendStandIn.User standIn;
    private int coinsAtStart;
    private chengyujielong chain;

    @Before
    public void setUp() {
        host.launchToRoot();
        standIn = BackendStandIn.user(MainActivity.user.getUid());
        coinsAtStart = standIn.coins();
        AppHost.review("1", 0);
        app.tasks.YuleFragment.instance.chengyujielong_info.performClick();
        host.waitFor(() -> host.top() instanceof chengyujielong);
        chain = (chengyujielong) host.top();
        // Waiting for the eighth option's text means all choices are shown before a test looks for
        // one.
        host.settleUntil(() -> chain.weizhi8.getText().length() > 0);
    }

    @After
    public void stopPolling() {
        // The chain page's timer is cancelled after every test so it does not keep running once
        // the test ends.
        chain.timer.cancel();
    }

    @Test
    public void gridShowsTheCrossingIdiomsAroundTheBlank() {
        // The stand-in's first puzzle: 一心一意 across row 1, 意气风发 down column 4, crossing blank.
        assertEquals("一心一", "" + chain.heng1_1_shu1_1.getText() + chain.heng1_2_shu2_1.getText() + chain.heng1_3_shu3_1.getText());
        assertEquals("气风发", "" + chain.heng2_4_shu4_2.getText() + chain.heng3_4_shu4_3.getText() + chain.heng4_4_shu4_4.getText());
        // The crossing cell is blank but visible, while cells on neither idiom are invisible.
        assertEquals("", chain.heng1_4_shu4_1.getText().toString());
        assertEquals(View.VISIBLE, chain.heng1_4_shu4_1.getVisibility());
        assertEquals(View.INVISIBLE, chain.heng2_2_shu2_2.getVisibility());
        assertEquals("剩余次数：10", chain.shengyucishu.getText().toString());
    }

    @Test
    public void rightChoiceAddsCoinsAndTheNextPuzzleLoads() {
        // 意 completes both the row and the column idioms.
        option("意").performClick();
        host.settleUntil(() -> host.top() instanceof jielongzhengque && chain.shengyucishu.getText().toString().endsWith("9"));
        jielongzhengque result = (jielongzhengque) host.top();
        assertEquals("+50 黄金豆", result.infoText.getText().toString());
        assertEquals(coinsAtStart + 50, standIn.coins());

        host.settleUntil(() -> result.closeImage.getVisibility() == View.VISIBLE);
        result.closeImage.performClick();
        // The next puzzle is detected by its first cell changing to 私.
        host.settleUntil(() -> host.top() == chain && "私".equals(chain.heng1_1_shu1_1.getText().toString()));
    }

    @Test
    public void wrongChoiceOpensTheFailurePageAndItsTipPage() {
        option("地").performClick();
        // checked with no gift roll; the failure page then offers its tip video
        AppHost.review("0", 101);
        host.settleUntil(() -> host.top() instanceof chengyujielongshibai);
        chengyujielongshibai failure = (chengyujielongshibai) host.top();
        assertEquals(coinsAtStart, standIn.coins());

        host.settleUntil(() -> failure.kantishiyemian.getVisibility() == View.VISIBLE);
        failure.kantishiyemian.performClick();
        host.settleUntil(() -> host.top() instanceof chengyujielongshibaitishipage
                && ((chengyujielongshibaitishipage) host.top()).closeButton.getVisibility() == View.VISIBLE);
        ((chengyujielongshibaitishipage) host.top()).closeButton.performClick();
        host.settleUntil(() -> host.top() == failure && failure.guanbi.getVisibility() == View.VISIBLE);
        failure.guanbi.performClick();
        host.settleUntil(() -> host.top() == chain);
        // A wrong choice does not use a try, so the count stays at 10.
        assertEquals("剩余次数：10", chain.shengyucishu.getText().toString());
    }

    private TextView option(String text) {
        for (TextView t : new TextView[]{chain.weizhi1, chain.weizhi2, chain.weizhi3, chain.weizhi4, chain.weizhi5,
                chain.weizhi6, chain.weizhi7, chain.weizhi8}) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        // A missing option fails the test here instead of returning null.
        throw new AssertionError("no option " + text);
    }
}
