/*
 * Shows a full-screen page with contact details from MainActivity.appInfo, the app version, and
 * links to fuwuxieyi and yinsizhengce. onCreate sets FLAG_LAYOUT_IN_SCREEN and
 * FLAG_LAYOUT_NO_LIMITS, pushes the content down by the status bar height and schedules
 * LianxiwomenTimerTask once after 200 ms. onResume repeats the 20-second splash check used by the
 * dialogs and, when pendingRestart is true, schedules the same task again on a new Timer.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.main.ui.LianxiwomenTimerTask;
import app.main.ui.LianxiwomenPauseTask;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class lianxiwomen extends Activity implements View.OnClickListener {
    public static lianxiwomen instance;
    public LinearLayout bottomLayout, gongsiinfoLayout, tiaozhengweizhiLayout, backLayout;
    public Timer timer;
    public Boolean pendingRestart = false;
    public TextView versionText, shangwuText, lianxiText, fuwuxieyiText, yinsizhengceText;
    public Date lastResumeDate, resumeDate;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_lianxiwomen) {
            // The back view reuses the default back handling, which finishes this page.
            onBackPressed();
        } else if (id == R.id.fuwuxieyi_lianxiwomen) {
            Intent localIntent = new Intent(instance, fuwuxieyi.class);
            instance.startActivity(localIntent);
        } else if (id == R.id.yinsizhengce_lianxiwomen) {
            Intent localIntent2 = new Intent(instance, yinsizhengce.class);
            instance.startActivity(localIntent2);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.lianxiwomen);
        instance = this;
        // Called after instance is set, because setLightStatusBar passes instance to UiUtils.
        setLightStatusBar();
        bottomLayout = findViewById(R.id.tiaozhengweizhibottom_lianxiwomen);
        gongsiinfoLayout = findViewById(R.id.gongsiinfo_lianxiwomen);
        versionText = findViewById(R.id.versioninfo_lianxiwomen);
        shangwuText = findViewById(R.id.shangwu_lianxiwomen);
        shangwuText.setText(MainActivity.appInfo.businessContact);
        lianxiText = findViewById(R.id.lianxi_lianxiwomen);
        lianxiText.setText(MainActivity.appInfo.contactInfo);
        backLayout = findViewById(R.id.back_lianxiwomen);
        backLayout.setOnClickListener(this);
        tiaozhengweizhiLayout = findViewById(R.id.tiaozhengweizhi_lianxiwomen);
        fuwuxieyiText = findViewById(R.id.fuwuxieyi_lianxiwomen);
        fuwuxieyiText.setOnClickListener(this);
        yinsizhengceText = findViewById(R.id.yinsizhengce_lianxiwomen);
        yinsizhengceText.setOnClickListener(this);
        // push the content below the status bar
        LinearLayout.LayoutParams tiaozhengweizhiLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int statusBarHeight = AdManager.getInstance().getStatusBarHeight(instance);
        tiaozhengweizhiLayoutParams.setMargins(0, statusBarHeight, 0, 0);
        tiaozhengweizhiLayout.setLayoutParams(tiaozhengweizhiLayoutParams);
        String versionName = AdManager.getInstance().getVersionName(instance);
        Integer versionCode = AdManager.getInstance().getVersionCode(instance);
        // Example: version name "1.2" and code 7 give "version:1.2_7_lgceshibanben".
        versionText.setText("version:" + versionName + "_" + versionCode + "_"+ "lgceshibanben");
        String rewardState = MainActivity.adConfig.rewardState;
        if (rewardState != null) {
            if (rewardState.equals("1")) {
            }
        }
        // The gongsiinfo block is hidden on every creation.
        gongsiinfoLayout.setVisibility(View.GONE);
        scheduleTimerTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Unlike the dialogs, this branch does not return, so the pendingRestart check below also
        // runs after a splash decision; the flag is re-armed only when the branch is skipped.
        if (lastResumeDate != null && MainActivity.checkSplashOnResume) {
            String rewardState = MainActivity.adConfig.rewardState;
            if (rewardState != null && rewardState.equals("0")) {
                resumeDate = new Date();
                int seconds = AdManager.getInstance().secondsBetween(lastResumeDate, resumeDate);
                if (seconds >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                lastResumeDate = null;
            }
        } else {
            MainActivity.checkSplashOnResume = true;
        }
        // Each restart replaces timer with a new Timer and runs the task once after 200 ms.
        if (pendingRestart) {
            timer = new Timer();
            timer.schedule(new LianxiwomenTimerTask(this), 200);
        }
    }

    /**
     * Schedules a single run, not a repeating one, on a fresh Timer.
     */
    public final void scheduleTimerTask() {
        timer = new Timer();
        timer.schedule(new LianxiwomenTimerTask(this), 200);
    }

    public void setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // LianxiwomenPauseTask runs 300 ms after the pause with this activity.
        new Handler().postDelayed(new LianxiwomenPauseTask(this), 300);
    }
}
