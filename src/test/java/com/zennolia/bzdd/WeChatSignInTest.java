package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zennolia.bzdd.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import ads.task.AdManager;
import app.tasks.MineFragment;
import backend.BackendStandIn;

/** Mine's WeChat button: the stand-in WeChat answers, and WXEntryActivity signs in (its avatar drawn, so in NATIVE graphics), or reports a cancel or a refusal. */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // These are static and carry over between tests. Each sign-in starts with no api object
        // and no auth code.
        AdManager.wxApi = null;
        WXEntryActivity.authCode = null;
    }

    @After
    public void tearDown() {
        // The answer is static. It is reset to success for the next test.
        WXAPIFactory.answer = BaseResp.ErrCode.ERR_OK;
    }

    /**
     * The user id before sign-in. Signing in must keep the same user.
     */
    private String uidAtStart;

    private MineFragment signIn(int answer) {
        MineFragment mine = MineTabTest.startApp(host);
        // The click is made only once the back end's app id has reached AdManager.
        MineTabTest.waitFor(host, () -> BackendStandIn.APP_ID.equals(AdManager.appId));
        uidAtStart = MainActivity.user.userId;
        WXAPIFactory.answer = answer;
        mine.bindWeixinItem.performClick();
        MineTabTest.settle(host, 300);
        return mine;
    }

    private static boolean sent(String action, String nickname) {
        for (JSONObject r : BackendStandIn.requests) {
            if (r.optString("action").equals(action) && r.optString("info2").equals(nickname)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signedInProfileIsStoredSentAndShown() throws Exception {
        MineFragment mine = signIn(BaseResp.ErrCode.ERR_OK);
        MineTabTest.waitFor(host, () -> mine.userNameText.getText().toString().startsWith("微信用户"));
        String nickname = mine.userNameText.getText().toString();
        // substring(4) is what follows the four-character prefix checked above. The token and the
        // union id carry the same suffix, which ties all three to one auth code.
        assertEquals("token_wxcode" + nickname.substring(4), WXEntryActivity.accessToken);
        assertTrue(sent("getweixinuserinfo", nickname));
        MineTabTest.waitFor(host, () -> sent("login_110", nickname));
        MineTabTest.settle(host, 500);
        // login_110 is sent once, even after settling.
        assertEquals(1, BackendStandIn.requests.stream().filter(r -> r.optString("action").equals("login_110") && r.optString("info2").equals(nickname)).count());
        assertEquals(uidAtStart, MainActivity.user.userId);
        assertEquals(nickname, MainActivity.user.nickname);
        assertEquals("union_wxcode" + nickname.substring(4), BackendStandIn.user(MainActivity.user.userId).info[0]);
        assertFalse(host.top() instanceof WXEntryActivity);
        // the profile's avatar, the picture at its address, reaches the Mine tab
        int picture = BitmapFactory.decodeStream(new URL(MainActivity.user.avatarUrl).openStream()).getPixel(24, 24);
        MineTabTest.waitFor(host, () -> mine.avatarImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) mine.avatarImage.getDrawable()).getBitmap().getPixel(28, 28) == picture);
    }

    @Test
    public void cancelledSignInSaysSoAndAsksForNoToken() {
        signIn(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast());
        // On cancel no code is stored, so no token is asked for.
        assertEquals(null, WXEntryActivity.authCode);
    }

    @Test
    public void deniedSignInSaysSo() {
        signIn(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertEquals("已拒绝微信授权", ShadowToast.getTextOfLatestToast());
        assertFalse(host.top() instanceof WXEntryActivity);
    }
}
