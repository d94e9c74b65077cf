package ads.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Random;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import okhttp3.OkHttpClient;

/** The app's central helper: toasts, bar sizes, dp, time differences, version, requests and ads. */
public class AdManager {
    /**
     * One shared instance made lazily by getInstance. The reward fields below live on it, so every
     * page must reach them through getInstance.
     */
    public static AdManager instance;

    /**
     * Filled in by ServerClient.onIdReceived. clientId gets the same value as appId.
     */
    public static String appId;
    public static String appSecret;
    public static String clientId;
    /** WeChat's API handle: the sign-in request goes out through it and WXEntryActivity takes the answer from it. */
    public static IWXAPI wxApi;

    private final Random random = new Random();

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // ---- common helpers ----

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen, so a missing bar reads as
        // height 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public float dpToPx(float dp) {
        // Uses the system display density, not the context's. At density 2.75, 16 dp is 44 px.
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    public int scaleDp(int dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 is 4.5, which becomes 5.
        return (int) (dpToPx(dp) + 0.5f);
    }

    /** Whole seconds from start to end. */
    public int secondsBetween(Date start, Date end) {
        // The division truncates toward zero, so 2,999 ms gives 2. An end before the start gives a
        // negative count.
        return (int) ((end.getTime() - start.getTime()) / 1000);
    }

    /** A random number from min to max, both included. */
    public Integer randomInt(int min, int max) {
        // max must not be below min, because nextInt needs a positive bound. For randomInt(1, 6),
        // nextInt(6) gives 0 to 5, so the result is 1 to 6.
        return min + random.nextInt(max - min + 1);
    }

    public String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    public Integer getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionCode;
    }

    private PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup becomes null, and both version getters pass that null on.
            return null;
        }
    }

    /** Base64 of the text's UTF-8 bytes, on one line. */
    public String encode(String text) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    // ---- network: the back-end client does the work ----

    public void sendRequest(CoinRequest request) {
        ServerClient.getInstance().send(request);
    }

    public static OkHttpClient getHttpClient() {
        return ServerClient.getInstance().getHttpClient();
    }

    // ---- ads ----

    /** Tag and coins of the reward ad on screen and the page that asked for it; the reward comes when the ad screen closes. */
    public String pendingRewardTag, pendingRewardJinbi;
    public Activity rewardFrom;
    /** Tag and coins of the reward shown on the result screen, claimed when the user confirms it. */
    public String rewardTag, rewardJinbi;

    /** Puts a native ad in the container. */
    public void showAd(Activity activity, LinearLayout container, int width, int height) {
        // The loader is built on the UI thread. loadAD(1) asks for one ad, and only the first ad
        // received is added.
        activity.runOnUiThread(() -> new NativeExpressAD(activity, "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                container.removeAllViews();
                // A height of -1 becomes -2 (WRAP_CONTENT), so -1 means wrap here. The width is
                // passed as is, so -1 there is MATCH_PARENT.
                container.addView(ads.get(0), new LinearLayout.LayoutParams(width, height == -1 ? -2 : height));
                ads.get(0).render();
            }

            @Override
            public void onNoAD(AdError error) {
            }
        }).loadAD(1));
    }

    /** Puts a banner ad in the container. */
    public void showBanner(Activity activity, LinearLayout container, int width, int height) {
        activity.runOnUiThread(() -> {
            UnifiedBannerView banner = new UnifiedBannerView(activity, "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
                @Override
                public void onADReceive() {
                }

                @Override
                public void onNoAD(AdError error) {
                }
            });
            // Old views go first. The banner is added before loadAD, so it fills in place when the
            // ad arrives.
            container.removeAllViews();
            container.addView(banner, new LinearLayout.LayoutParams(width, height == -1 ? -2 : height));
            banner.loadAD();
        });
    }

    /** Shows the ad screen for a reward of the page's coins; the reward for the tag is given when it closes (onAdClosed). */
    public void showRewardAd(String tag, String jinbi) {
        // Only one reward can be pending. A second call before the ad screen closes overwrites the
        // first tag, coins and page.
        Activity from = MainActivity.currentActivity;
        pendingRewardTag = tag;
        pendingRewardJinbi = jinbi;
        rewardFrom = from;
        from.startActivity(new Intent(from, splashADActivity.class));
    }

    /** The ad screen has closed: a reward ad watched opens the reward result for its tag. */
    public void onAdClosed() {
        // Null means no reward ad is pending, so closing an ad screen shown for another reason
        // gives nothing.
        if (pendingRewardTag == null) {
            return;
        }
        rewardTag = pendingRewardTag;
        rewardJinbi = pendingRewardJinbi;
        // Cleared before the result opens, so a second close cannot open a second result.
        pendingRewardTag = null;
        Intent intent = new Intent(rewardFrom, jianglijieguo.class);
        intent.putExtra("info", "+" + rewardJinbi + " 黄金豆");
        intent.putExtra("frompage", rewardTag);
        rewardFrom.startActivity(intent);
        // Dropped so the shared instance no longer holds the page.
        rewardFrom = null;
    }

    /** The user confirmed the reward result: the watched ad's reward is claimed from the back end. */
    public void onRewardConfirmed() {
        // Null means nothing is left to claim. It is cleared after sending, so a second confirm
        // sends nothing.
        if (rewardTag == null) {
            return;
        }
        CoinRequest request = new CoinRequest();
        request.action = "pingshenstate";
        // The user id travels in param. The request's own userId stays unset.
        request.param = MainActivity.userInfo.userId;
        request.info = rewardTag;
        request.jinbi = rewardJinbi;
        sendRequest(request);
        rewardTag = null;
    }

    /** A reward ad can be shown now: reward ads are on (ad mode "0"); the ad SDK always has one. */
    public Boolean isVideoRewardOn() {
        // Only "0" turns rewards on. Calling equals on the literal gives false for a null adMode.
        return "0".equals(MainActivity.config.adMode);
    }

    /** Shares the web page to WeChat Moments; WeChat answers through WXEntryActivity. */
    public void share(String title, String description, String url, String imageUrl) {
        // The handle is made once, with the current page and the appId of that moment, and reused
        // afterwards.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(MainActivity.currentActivity, appId, true);
            wxApi.registerApp(appId);
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond stamp gives each share its own transaction, so WeChat's answer can be
        // matched to it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // The timeline scene posts to Moments rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }
}
