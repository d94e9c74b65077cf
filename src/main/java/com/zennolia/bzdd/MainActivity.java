package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.model.AppConfig;
import app.model.AppInfo;
import app.model.AppSettings;
import app.model.LocalStore;
import app.model.RankEntry;
import app.tasks.CrashHandler;
import app.tasks.MainInitTask;
import app.update.UpdateInfo;

/**
 * The launcher: opens the local store, asks the back end for the review state and, once it has
 * it, lets MainInitTask choose between the intro and the main screen (root).
 */
public class MainActivity extends Activity {
    public static MainActivity instance;
    /**
     * After onCreate, all five point to this launcher until other pages reassign them.
     */
    public static Activity activity, current, currentActivity, currentPage, currentScreen;

    public static AppSettings user = new AppSettings();
    /**
     * All these names are aliases of one AppSettings object, so a write through any of them is
     * seen through all.
     */
    public static AppSettings userInfo = user, userData = user, player = user, appSettings = user, loginInfo = user, coinInfo = user, drinkRecord = user, session = user, statusStore = user;
    public static AppConfig config = new AppConfig();
    /**
     * All aliases of the one AppConfig.
     */
    public static AppConfig adConfig = config, appConfig = config, auditConfig = config, entity = config, zcgt = config, reviewConfig = config;
    public static LocalStore store, database, db, stepDb, stepDatabase, taskDatabase;

    public static RankEntry item1 = new RankEntry(), item2 = new RankEntry(), item3 = new RankEntry(), item4 = new RankEntry(), item5 = new RankEntry(), item6 = new RankEntry(), item7 = new RankEntry(), item8 = new RankEntry(), item9 = new RankEntry(), item10 = new RankEntry();
    /**
     * rank1 to rank10 are the same objects as item1 to item10, not copies.
     */
    public static RankEntry rank1 = item1, rank2 = item2, rank3 = item3, rank4 = item4, rank5 = item5, rank6 = item6, rank7 = item7, rank8 = item8, rank9 = item9, rank10 = item10;

    /** Each page's "back from the background" flag and the waiting views pages hand over. */
    public static boolean isReady, adReady, allowSplash, splashAllowed, splashCheckEnabled, splashEnabled, checkSplash, checkSplashOnResume, setGlobalExitFlag, trackBackground, resumeReady;
    public static boolean checkReported, refreshTriggered, specialAccount;
    public static View loadingLayout, loadingView, currentLoadingView;
    public static Integer lingjinSlot, jinbiSlot;
    public static int coinEventIndex, jinbiEventIndex;
    public static Timer timeoutTimer;
    public static String pendingState;
    public static String requestParam = "";
    /**
     * "0" is also the uid that refreshDailyData on the main screen treats as no signed-in user.
     */
    public static String defaultUid = "0", defaultLoginId = "0";
    /** The contact lines the contact page shows. */
    public static AppInfo appInfo = new AppInfo();

    /**
     * Taken from config when the page is made; if config.updateInfo is replaced later, this field
     * keeps the old one.
     */
    public UpdateInfo updateInfo = config.updateInfo;
    public View contentLayout, drawLayout, rewardLayout;
    public TextView redPacketText;
    public boolean introDone, loadFailed;
    public String errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        activity = current = currentActivity = currentPage = this;
        CrashHandler.getInstance().install(this);
        // One LocalStore under six names.
        store = database = db = stepDb = stepDatabase = taskDatabase = new LocalStore(getApplicationContext());
        setContentView(com.lwzb.fhsj.R.layout.activity_main);
        loadingLayout = findViewById(com.lwzb.fhsj.R.id.loading_main);
        contentLayout = findViewById(com.lwzb.fhsj.R.id.content_main);
        drawLayout = findViewById(com.lwzb.fhsj.R.id.draw_main);
        rewardLayout = findViewById(com.lwzb.fhsj.R.id.reward_main);
        redPacketText = findViewById(com.lwzb.fhsj.R.id.redpacket_main);
        // Tapping marks the intro as done in t3/n1, so it is stored before the main screen opens.
        drawLayout.setOnClickListener(v -> {
            store.saveValue("t3", "n1", "true");
            introDone = true;
            openMain(this);
        });
        // Nothing more starts here; the start goes on in applyReviewState.
        CoinRequest request = new CoinRequest();
        request.action = "getshenhestate";
        AdManager.getInstance().sendRequest(request);
    }

    /** The review state has arrived: the config takes it and the start goes on. */
    public void applyReviewState() {
        config.apply();
        // Posted to the UI thread, so this may be called from any thread.
        runOnUiThread(new MainInitTask(this));
    }

    public static void openMain(MainActivity mainActivity) {
        // The launcher finishes, so going back from the main screen does not return to it.
        mainActivity.startActivity(new Intent(mainActivity, root.class));
        mainActivity.finish();
    }

    public static void initContent(MainActivity mainActivity) {
        openMain(mainActivity);
    }

    public static void setLoadFailed(MainActivity mainActivity, boolean failed) {
        mainActivity.loadFailed = failed;
    }

    public static void setErrorMessage(MainActivity mainActivity, String message) {
        mainActivity.errorMessage = message;
    }

    public static void handleLoadError(MainActivity mainActivity) {
        // A load error runs the same start step as a review state that has arrived.
        mainActivity.runOnUiThread(new MainInitTask(mainActivity));
    }

    /** The step contests run by the day, so today's date names the period. */
    public String getPeriodText() {
        // yyyyMMdd gives eight digits between the two characters; the fixed locale keeps the
        // digits from following the device's locale. The date follows the device's clock and time
        // zone.
        return "第" + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(new java.util.Date()) + "期";
    }

    /** Players signed up today for the 3000-step contest that this device knows of. */
    public String getSignUp3000Count() {
        // Only this device's own user is known, so the count is always "0" or "1".
        return signedUp(user.contest3000Status) ? "1" : "0";
    }

    /** Players signed up today for the 5000-step contest that this device knows of. */
    public String getSignUp5000Count() {
        return signedUp(user.contest5000Status) ? "1" : "0";
    }

    private static boolean signedUp(String contestStatus) {
        // The text "null" counts as not signed up, just like null or an empty string.
        return contestStatus != null && !contestStatus.equals("null") && !contestStatus.isEmpty();
    }
}
