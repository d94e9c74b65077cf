/*
 * Shows a full-screen page with a WebView, a back control and a reset control. The WebView loads
 * the privacy page at ServerClient.webBase plus a fixed path. onCreate sets a light status bar,
 * shifts the header below the status bar, and starts PrivacyTimeoutTask once after 200 ms. It then
 * configures the WebView with JavaScript, DOM storage, geolocation, wide viewport and a download
 * listener. onResume schedules the task again only while needReschedule is true, and reset sends a
 * CoinRequest through AdManager.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.PrivacyTimeoutTask;
import app.tasks.PrivacyPolicyWebClient;
import app.tasks.DownloadHandler;
import app.tasks.IgnoreLongClickListener;
import ads.task.CoinRequest;
import ads.task.AdManager;

import com.lwzb.fhsj.R;

import java.util.Timer;

public class yinsizhengce extends Activity implements View.OnClickListener, View.OnTouchListener {

    public static yinsizhengce instance = null;

    public WebView webview;// webview
    public TextView reset;
    // 返回按钮
    public LinearLayout back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口属性
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.yinsizhengce);
        instance = this;
        // 设置浅色状态栏
        setLightStatusBar();

        bottomLayout = findViewById(R.id.tiaozhengweizhibottom_yinsizhengce);
        reset = findViewById(R.id.reset_yinsizhengce);
        reset.setOnClickListener(this);
        back = findViewById(R.id.back_yinsizhengce);
        back.setOnClickListener(this);
        tiaozhengweizhi = findViewById(R.id.tiaozhengweizhi_yinsizhengce);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so the header starts below the bar.
        params.setMargins(0,AdManager.getInstance().getStatusBarHeight(instance),0,0);
        tiaozhengweizhi.setLayoutParams(params);

        //开起定时任务
        startTimer();

        webview = findViewById(R.id.webview_yinsizhengce);
        webview.getSettings().setJavaScriptEnabled(true);
        // loadUrl only starts an asynchronous load, so the client set next is in place before any
        // page callback arrives on this thread.
        webview.loadUrl(ads.task.ServerClient.webBase + "/yinsizhengce_bwz.htm");
        webview.setWebViewClient(new PrivacyPolicyWebClient(this));
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // enable Web Storage: localStorage, sessionStorage
        webSettings.setDomStorageEnabled(true);
        webview.requestFocus();

        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);

        // Downloads are handed to DownloadHandler and long clicks to IgnoreLongClickListener.
        webview.setDownloadListener(new DownloadHandler(this));

        webview.setOnLongClickListener(new IgnoreLongClickListener(instance));
    }

    /**
     * 若为api大于等于23的手机则需要设置这个flag
     */
    public void setLightStatusBar() {
        // On API 23 and above, the light status bar flag is applied through UiUtils; older
        // versions are left as they are.
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public Timer timer;
    /**
     * This is a boxed Boolean that onResume unboxes, so a null value would throw
     * NullPointerException.
     */
    public Boolean needReschedule = false;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with needReschedule true replaces timer with a new Timer and runs the task
        // once, 200 ms later.
        if (needReschedule) {
            timer = new Timer();
            timer.schedule(new PrivacyTimeoutTask(this), 200);
        }
    }

    /**
     * Same one-shot schedule as onResume uses: a single run after 200 ms.
     */
    public final void startTimer() {
        timer = new Timer();
        timer.schedule(new PrivacyTimeoutTask(this), 200);
    }

    public LinearLayout tiaozhengweizhi;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The switch is empty, so it returns false and never consumes a touch.
        switch (v.getId()) {
        }
        return false;
    }

    public LinearLayout bottomLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_yinsizhengce:
                onBackPressed();
                break;
            case R.id.reset_yinsizhengce:
                // The request carries action "resetgo" and param "setTime" and goes to
                // AdManager.sendRequest. This page reads no reply.
                CoinRequest positionRequest = new CoinRequest();
                positionRequest.action = "resetgo";
                positionRequest.param = "setTime";
                AdManager.getInstance().sendRequest(positionRequest);
                break;
        }
    }

}
