package com.zennolia.bzdd;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ads.task.AdManager;
import ads.task.CoinRequest;
import ads.task.DailyRefreshTask;
import app.tasks.ClearChengyujielongPageTask;
import app.tasks.ClearLotteryPagesTask;
import app.tasks.ClearPagesTask;
import app.tasks.CloseAdPagesTask;
import app.tasks.DailyCountRunnable;
import app.tasks.FlushStatsTask;
import app.tasks.GetIdRunnable;
import app.tasks.GetIdRunnable2;
import app.tasks.GetIdRunnable22;
import app.tasks.HomeFragment;
import app.tasks.IdFetchTask;
import app.tasks.MainActivityWaitTask;
import app.tasks.MineFragment;
import app.tasks.PageAdapter;
import app.tasks.PageFragment;
import app.tasks.ReportSuccessTask;
import app.tasks.RootBannerTask;
import app.tasks.RootPageChangeListener;
import app.tasks.RootTimestampTask;
import app.tasks.ShowAdTask;
import app.tasks.WaterFragment;
import app.tasks.YuleFragment;
import app.update.UpdateDownloader;
import app.update.UpdateInfo;
import app.update.UpdateState;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import okhttp3.Request;

/**
 * The main screen: a ViewPager over the four tab pages with a bottom tab bar, and the shared ad
 * views that other pages borrow into their ad slots.
 */
public class root extends AppCompatActivity {
    public static root instance;
    /**
     * Orange for the chosen tab, grey for the others.
     */
    public static int selectedColors = Color.rgb(255, 111, 0);
    public static int normalColors = Color.rgb(117, 117, 117);
    public static boolean adPending;
    public static LinearLayout adSlot;
    public static Date lastResumeDate;
    public static View dialogView, contentView, menuView, tipView, bannerView, settingsView, adView, currentActivityView,
            loadingHostView, progressView, zhuanpanAdView, hintView, zhuanpantishiAdView, zhuanpanjiangliAdView, toolbarView,
            pageView, exchangeBannerView, navView, overlayView, yaoqianTishiCachedView, yaoqianCachedView, jielongTishiCachedView,
            idiomBannerView, exitView, chengyuCachedView;

    public ViewPager viewPager;
    public List<PageFragment> pages = new ArrayList<>();
    public ImageView homeTabIcon, waterTabIcon, yuleTabIcon, mineTabIcon;
    public TextView homeTabText, waterTabText, yuleTabText, mineTabText;
    public View homeTab, mainButton, tabButton, switchButton, skipButton, taskTab, activityTabLayout, actionButton, wheelButton, hiddenButton;
    public LinearLayout bannerContainer;
    public View loadingView;
    public Timer adTimer = new Timer();
    public Date startDate;
    public boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        MainActivity.currentPage = this;
        setContentView(com.lwzb.fhsj.R.layout.root);
        viewPager = findViewById(com.lwzb.fhsj.R.id.viewpager_root);
        bannerContainer = findViewById(com.lwzb.fhsj.R.id.banner_root);
        adSlot = findViewById(com.lwzb.fhsj.R.id.adslot_root);
        loadingView = findViewById(com.lwzb.fhsj.R.id.loading_root);
        homeTabIcon = findViewById(com.lwzb.fhsj.R.id.tabicon_home_root);
        waterTabIcon = findViewById(com.lwzb.fhsj.R.id.tabicon_water_root);
        yuleTabIcon = findViewById(com.lwzb.fhsj.R.id.tabicon_yule_root);
        mineTabIcon = findViewById(com.lwzb.fhsj.R.id.tabicon_mine_root);
        homeTabText = findViewById(com.lwzb.fhsj.R.id.tabtext_home_root);
        waterTabText = findViewById(com.lwzb.fhsj.R.id.tabtext_water_root);
        yuleTabText = findViewById(com.lwzb.fhsj.R.id.tabtext_yule_root);
        mineTabText = findViewById(com.lwzb.fhsj.R.id.tabtext_mine_root);
        // Several names alias one view: homeTab and mainButton are the home tab.
        homeTab = mainButton = findViewById(com.lwzb.fhsj.R.id.tab_home_root);
        tabButton = switchButton = skipButton = findViewById(com.lwzb.fhsj.R.id.tab_water_root);
        taskTab = activityTabLayout = actionButton = wheelButton = findViewById(com.lwzb.fhsj.R.id.tab_yule_root);
        hiddenButton = findViewById(com.lwzb.fhsj.R.id.tab_mine_root);
        // The order matches the page indices: 0 home, 1 water, 2 yule, 3 mine, the same order as
        // pages.add below and the getXPage methods.
        View[] tabs = {homeTab, tabButton, taskTab, hiddenButton};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            // false switches pages without the scroll animation.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page, false));
        }
        pages.add(new HomeFragment());
        pages.add(new WaterFragment());
        pages.add(new YuleFragment());
        pages.add(new MineFragment());
        // A limit of 3 keeps all four pages made at once.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), pages));
        viewPager.addOnPageChangeListener(new RootPageChangeListener(this));
        new Handler().post(new IdFetchTask(this));
        new Handler().post(new GetIdRunnable(this));
        new Handler().postDelayed(new GetIdRunnable22(this), 5000);
        // First run now, then every second.
        new Timer().schedule(new MainActivityWaitTask(this), 0, 1000);
        // runs after the first layout pass, in which the ViewPager makes the tabs: the first run finds the water tab
        viewPager.post(() -> new Timer().schedule(new DailyRefreshTask(), 0, 60000));
        new Timer().schedule(new RootBannerTask(this), 1000);
        new Timer().schedule(new ShowAdTask(this), 1000);
        // the shared ad views of an earlier main screen may still sit in its pages: this one loads its own
        dialogView = contentView = menuView = tipView = bannerView = settingsView = adView = currentActivityView = loadingHostView
                = progressView = zhuanpanAdView = hintView = zhuanpantishiAdView = zhuanpanjiangliAdView = toolbarView = pageView
                = exchangeBannerView = navView = overlayView = yaoqianTishiCachedView = yaoqianCachedView = jielongTishiCachedView
                = idiomBannerView = exitView = chengyuCachedView = null;
        // Every second on a timer thread, so the work is posted to the UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(root.this::loadSharedAdViews);
            }
        }, 0, 1000);
    }

    /** Loads a native ad into each shared ad view that is empty: pages borrow them and give some up after use. */
    public void loadSharedAdViews() {
        View[] shared = {dialogView, contentView, menuView, tipView, bannerView, settingsView, adView, currentActivityView,
                loadingHostView, progressView, zhuanpanAdView, hintView, zhuanpantishiAdView, zhuanpanjiangliAdView, toolbarView,
                pageView, exchangeBannerView, navView, overlayView, yaoqianTishiCachedView, yaoqianCachedView, jielongTishiCachedView,
                idiomBannerView, exitView, chengyuCachedView};
        // The number of empty views is the number of ads asked for: 3 empty views give loadAD(3).
        int empty = 0;
        for (View view : shared) {
            empty += view == null ? 1 : 0;
        }
        // With nothing empty, or the page finishing, no request is made.
        if (empty == 0 || isFinishing()) {
            return;
        }
        new NativeExpressAD(this, "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                for (NativeExpressADView ad : ads) {
                    // Each ad is rendered before it is handed out.
                    ad.render();
                }
                // Empty views are filled in field order; a view filled in the meantime keeps its
                // value and uses no ad. With fewer ads than empty views, the later views stay null
                // until the next tick.
                Iterator<NativeExpressADView> next = ads.iterator();
                dialogView = orNext(dialogView, next);
                contentView = orNext(contentView, next);
                menuView = orNext(menuView, next);
                tipView = orNext(tipView, next);
                bannerView = orNext(bannerView, next);
                settingsView = orNext(settingsView, next);
                adView = orNext(adView, next);
                currentActivityView = orNext(currentActivityView, next);
                loadingHostView = orNext(loadingHostView, next);
                progressView = orNext(progressView, next);
                zhuanpanAdView = orNext(zhuanpanAdView, next);
                hintView = orNext(hintView, next);
                zhuanpantishiAdView = orNext(zhuanpantishiAdView, next);
                zhuanpanjiangliAdView = orNext(zhuanpanjiangliAdView, next);
                toolbarView = orNext(toolbarView, next);
                pageView = orNext(pageView, next);
                exchangeBannerView = orNext(exchangeBannerView, next);
                navView = orNext(navView, next);
                overlayView = orNext(overlayView, next);
                yaoqianTishiCachedView = orNext(yaoqianTishiCachedView, next);
                yaoqianCachedView = orNext(yaoqianCachedView, next);
                jielongTishiCachedView = orNext(jielongTishiCachedView, next);
                idiomBannerView = orNext(idiomBannerView, next);
                exitView = orNext(exitView, next);
                chengyuCachedView = orNext(chengyuCachedView, next);
            }

            @Override
            public void onNoAD(AdError error) {
            }
        }).loadAD(empty);
    }

    private static View orNext(View view, Iterator<NativeExpressADView> ads) {
        // Keeps a set view, else takes the next ad, or stays null once the ads run out.
        return view != null || !ads.hasNext() ? view : ads.next();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.currentPage = this;
        // Runs right away on the UI thread, unlike the tasks below.
        new RootTimestampTask(this).run();
        new Handler().post(new GetIdRunnable2(this));
        viewPager.post(new DailyCountRunnable(this));
        // These tasks run on this timer's background thread, not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new ReportSuccessTask(this), 0);
        timer.schedule(new ClearPagesTask(this), 0);
        timer.schedule(new CloseAdPagesTask(this), 0);
        timer.schedule(new ClearLotteryPagesTask(this), 0);
        timer.schedule(new ClearChengyujielongPageTask(this), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        new Timer().schedule(new FlushStatsTask(this), 0);
    }

    /** Shows every tab as not chosen; the page change listener then marks the chosen one. */
    public void selectTab(int position) {
        homeTabIcon.setImageResource(com.lwzb.fhsj.R.drawable.icon_shouye);
        waterTabIcon.setImageResource(com.lwzb.fhsj.R.drawable.icon_heshui);
        yuleTabIcon.setImageResource(com.lwzb.fhsj.R.drawable.icon_yule);
        mineTabIcon.setImageResource(com.lwzb.fhsj.R.drawable.icon_wode);
        homeTabText.setTextColor(normalColors);
        waterTabText.setTextColor(normalColors);
        yuleTabText.setTextColor(normalColors);
        mineTabText.setTextColor(normalColors);
    }

    public static PageFragment getHomePage(root page) {
        // Indices follow the add order in onCreate.
        return page.pages.get(0);
    }

    public static PageFragment getWaterPage(root page) {
        return page.pages.get(1);
    }

    public static PageFragment getYulePage(root page) {
        return page.pages.get(2);
    }

    public static PageFragment getMinePage(root page) {
        return page.pages.get(3);
    }

    /** Frees the navigation ad view from the slot that holds it, so another can take it. */
    public static void prepareAdView(root page) {
        // A view that has a parent cannot be added to another one, so it leaves its slot first.
        if (navView != null && navView.getParent() != null) {
            ((ViewGroup) navView.getParent()).removeView(navView);
        }
    }

    /** A new day: the back end's counts for today replace yesterday's. */
    public static void refreshDailyData(root page) {
        // With no uid or uid "0" there is no user, and nothing is asked for.
        if (MainActivity.user.getUid() != null && !MainActivity.user.getUid().equals("0")) {
            CoinRequest request = new CoinRequest();
            request.setAction("shuaxinallinfo");
            request.setUid(MainActivity.user.getUid());
            AdManager.getInstance().sendRequest(request);
        }
    }

    /** The user just arrived from the back end: the profile and the entertainment tab show it. */
    public void refreshAll() {
        // Both fragments' static instances must be set before this is called.
        MineFragment.instance.refreshOnMainThread();
        YuleFragment.instance.postRefreshUi();
    }

    public void updatethejinbi() {
        refreshAll();
    }

    /** The day's steps were exchanged: the coins shown change and the home tab asks for its next exchange tier. */
    public void shownextadtip() {
        HomeFragment.instance.updateStepDisplay();
        refreshAll();
    }

    /** The share reward has been granted: the coins and share count shown change. */
    public void updateUi110(int time) {
        refreshAll();
    }

    public void hideLoading() {
        // Posted to the UI thread, so it may be called from any thread.
        runOnUiThread(() -> loadingView.setVisibility(View.GONE));
    }

    /** The back end has a newer version: asks the user, then downloads it with a progress dialog and installs it. */
    public void showUpdateDialog() {
        UpdateInfo info = MainActivity.config.updateInfo;
        // Not cancelable: the user has to pick a button; "later" only closes it.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + info.versionName)
                .setMessage(info.description)
                .setCancelable(false)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // Not cancelable, so it stays up until code dismisses it; kept in
                    // UpdateState.progressDialog.
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setTitle("正在下载新版本");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    UpdateState.progressDialog = progressDialog;
                    Request request = new Request.Builder().url(info.getApkUrl()).build();
                    // Enqueued, so the download runs off the UI thread and UpdateDownloader gets
                    // the response.
                    AdManager.getHttpClient().newCall(request).enqueue(new UpdateDownloader(this));
                })
                .show();
    }
}
