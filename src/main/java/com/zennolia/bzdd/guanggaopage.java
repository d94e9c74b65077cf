package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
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

import app.tasks.GuanggaoWebViewClient;
import app.tasks.DownloadHandler;
import app.tasks.ConsumeLongClickListener;
import app.tasks.ShowBannerTask;
import app.ui.UiUtils;
import ads.task.CoinRequest;
import ads.task.AdManager;

import com.lwzb.fhsj.R;

import java.util.Timer;

public class guanggaopage extends Activity implements View.OnClickListener, View.OnTouchListener {
    public static guanggaopage instance;

    public LinearLayout backLayout;
    public LinearLayout adjustLayout;
    public WebView webView;
    public LinearLayout bottomAdjustLayout;
    public Timer timer;
    /**
     * A boxed Boolean that starts false. onResume unboxes it, so a null here would throw there.
     */
    public Boolean needsReload = false;
    /**
     * Filled from the intent in onCreate. A missing extra leaves null, which the back request then
     * carries as is.
     */
    public String strInfo;
    public String strJinbi;

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the page is already finishing when the request is
        // built. The fields it reads stay set.
        super.onBackPressed();
        CoinRequest coinRequest = new CoinRequest();
        coinRequest.action = "pingshenstate";
        coinRequest.param = MainActivity.userInfo.userId;
        coinRequest.info = strInfo;
        coinRequest.jinbi = strJinbi;
        AdManager.getInstance().sendRequest(coinRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.guanggaopage);
        instance = this;

        setLightStatusBar();


        bottomAdjustLayout = findViewById(R.id.tiaozhengweizhibottom_guanggaopage);

        backLayout = findViewById(R.id.back_guanggaopage);
        backLayout.setOnClickListener(this);

        Intent intent = getIntent();
        // The two extras are read before the user can press back, so the request always has the
        // starting values.
        strInfo = intent.getStringExtra("info");
        strJinbi = intent.getStringExtra("jinbi");

        adjustLayout = findViewById(R.id.tiaozhengweizhi_guanggaopage);
        LinearLayout.LayoutParams adjParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so the content starts below the status bar.
        adjParams.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        adjustLayout.setLayoutParams(adjParams);

        startTimer();
        webView = findViewById(R.id.webview_guanggaopage);
        // JavaScript is turned on before loadUrl, and the same flag is set again with the other
        // settings below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ads.task.ServerClient.webBase + "/b4.html");
        webView.setWebViewClient(new GuanggaoWebViewClient(this));
        WebSettings settings = webView.getSettings();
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
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setDownloadListener(new DownloadHandler(this));
        // Long presses go to a listener built on this page, and downloads go to DownloadHandler.
        webView.setOnLongClickListener(new ConsumeLongClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back area has this listener, so every click here leads to onBackPressed and its
        // request.
        if (view.getId() == R.id.back_guanggaopage) onBackPressed();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getId();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the same 200 ms task as startTimer, but only when needsReload is true.
        if (needsReload) {
            new Handler(Looper.getMainLooper()).postDelayed(new ShowBannerTask(this), 200L);
        }
    }

    public final void startTimer() {
        new Handler(Looper.getMainLooper()).postDelayed(new ShowBannerTask(this), 200L);
    }

    public void setLightStatusBar() {
        //透全屏参数适配
        if (Build.VERSION.SDK_INT >= 23) { //SDK_INT是一个常量，表示系统的版本
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
