/*
 * Shows a full-screen page that loads a fixed HTML page from ServerClient.webBase into a WebView
 * with JavaScript on. Its header row is pushed down by the status-bar height because the window
 * flags let content draw under the system bars. Page events go to XinrenWebViewClient, downloads
 * go to DownloadHandler and long presses go to ConsumeLongClickListener2, and each of these
 * receives this activity. XinrenReportTask is posted on the main looper 200 ms after creation, and
 * again on each resume while restartOnResume is true.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.XinrenReportTask;
import app.tasks.XinrenWebViewClient;
import app.tasks.DownloadHandler;
import app.tasks.ConsumeLongClickListener2;

import com.lwzb.fhsj.R;

import java.util.Timer;

public class xinrenbikan extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static handle set early in onCreate. setLightStatusBar and the status-bar margin lookup both
     * read it, so it must be assigned before they run.
     */
    public static xinrenbikan instance = null;
    public WebView web;
    public LinearLayout tiaozhengweizhi;
    public LinearLayout back_xinrenbikan;
    public Timer timer;
    public LinearLayout bottomBar;
    public RelativeLayout loadingLayout;
    public Boolean pageReady;
    /**
     * The chained assignment starts both pageReady and restartOnResume as Boolean false. This
     * keeps the unboxing in onResume from meeting null unless another class stores null.
     */
    public Boolean restartOnResume = pageReady = false;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the layout-in-screen and no-limits flags, plus the light navigation bar flag, and
        // inflates the page layout.
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.xinrenbikan);
        instance = this;
        // Runs after instance is set because it passes instance to UiUtils.
        setLightStatusBar();
        this.loadingLayout = (RelativeLayout) findViewById(R.id.loading_xinrenbikan);
        this.bottomBar = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_xinrenbikan);
        this.back_xinrenbikan = (LinearLayout) findViewById(R.id.back_xinrenbikan);
        this.back_xinrenbikan.setOnClickListener(this);
        this.tiaozhengweizhi = (LinearLayout) findViewById(R.id.tiaozhengweizhi_xinrenbikan);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status-bar height, so the header row starts below the status
        // bar instead of under it.
        layoutParams.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        this.tiaozhengweizhi.setLayoutParams(layoutParams);
        // The task is posted rather than run directly. With the 200 ms delay it executes after
        // onCreate has finished building the WebView.
        startReportTimer();
        this.web = (WebView) findViewById(R.id.webview_xinrenbikan);
        this.web.getSettings().setJavaScriptEnabled(true);
        // The address is the server base followed by a fixed page path.
        this.web.loadUrl(ads.task.ServerClient.webBase + "/xinrenbikan_bzdd.htm");
        this.web.setWebViewClient(new XinrenWebViewClient(this));
        WebSettings settings = this.web.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        settings.setDomStorageEnabled(true);
        this.web.requestFocus();
        this.web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.web.setDownloadListener(new DownloadHandler(this));
        this.web.setOnLongClickListener(new ConsumeLongClickListener2(this));
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // restartOnResume holds false unless it is changed elsewhere. As a result, the first
        // resume after creation does not post a second report on top of startReportTimer's.
        if (this.restartOnResume.booleanValue()) {
            new Handler(Looper.getMainLooper()).postDelayed(new XinrenReportTask(this), 200L);
        }
    }

    /**
     * Posts the same delayed task that onResume uses; it is called once from onCreate.
     */
    public final void startReportTimer() {
        new Handler(Looper.getMainLooper()).postDelayed(new XinrenReportTask(this), 200L);
    }

    public void setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status-bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_xinrenbikan:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.getId();
        return false;
    }
}
