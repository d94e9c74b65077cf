/*
 * Shows a dialog-style page that hosts the shared root.progressView in its ad container and hands
 * control back to yaoqianshujiangli when its close layout is tapped. onCreate takes one of two
 * paths. If progressView exists and has no parent, it is moved into adContent and the UI is
 * refreshed. If there is no progressView, any zhuanpan page is finished and YaoqianTishiTimerTask
 * starts on timer every 100 ms. onResume decides whether to show splashADActivity from startTime,
 * MainActivity.checkSplashOnResume and the config's splashFlag; this class only ever clears
 * startTime.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.YaoqianTishiTimerTask;
import app.main.tasks.TishiPageRefresher;
import app.tasks.StartTimeSetter;
import app.tasks.core.util.ActivityStack;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class yaoqianshutishipage extends Activity implements View.OnClickListener {

    public static yaoqianshutishipage instance = null;

    public LinearLayout adContent;//广告

    public TextView waitText;// 提示等待
    public LinearLayout guanbi;// 关闭
    public ImageView shang;// 上部图片
    public ImageView xia;// 下部图片
    public RelativeLayout rootLayout;//主窗体

    @Override
    public void onResume() {
        super.onResume();
        // The page becomes the current activity first. The splash check runs only when startTime
        // is set, checkSplashOnResume is true and splashFlag equals "0".
        MainActivity.currentActivity = yaoqianshutishipage.this;
        if(startTime!=null){
            if (MainActivity.checkSplashOnResume) {
                if(MainActivity.config.splashFlag!=null&&MainActivity.config.splashFlag.equals("0")){
                    endTime = new Date();
                    long time = AdManager.getInstance().secondsBetween(startTime, endTime);
                    // An absence of at least 20 seconds opens the splash ad: 25 s launches
                    // splashADActivity, 19 s does not. In both cases startTime is cleared, so the
                    // same absence counts once.
                    if (time >= 20) {
                        Intent intent = new Intent(instance, splashADActivity.class);
                        instance.startActivity(intent);
                    }
                    startTime = null;
                } else {
                    MainActivity.checkSplashOnResume = true;
                }
            } else {
                MainActivity.checkSplashOnResume = true;
            }
        } else {
            // Every path that skips the check sets checkSplashOnResume back to true, so a false
            // value only suppresses the next resume's check.
            MainActivity.checkSplashOnResume = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口属性
        UiUtils.setupDialogWindow(this, R.layout.yaoqianshutishipage,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0.85f);
        // instance is set before registration, refreshOnUi and onResume, because all of them use
        // it.
        instance = this;

        adContent = findViewById(R.id.adcontent_yaoqianshutishipage);
        rootLayout = findViewById(R.id.root_yaoqianshutishipage);
        guanbi = findViewById(R.id.guanbi_yaoqianshutishipage);
        guanbi.setOnClickListener(this);
        waitText = findViewById(R.id.dengdai_yaoqianshutishipage);
        shang = findViewById(R.id.shang_yaoqianshutishipage);
        xia = findViewById(R.id.xia_yaoqianshutishipage);

        ActivityStack.getInstance().addActivity(instance);

        // progressView is reused only when it has no parent. If it is still attached elsewhere,
        // adContent stays empty and no refresh runs.
        if (root.progressView!=null) {
            adContent.removeAllViews();
            if(root.progressView!=null) {
                ViewGroup parent = (ViewGroup) root.progressView.getParent();
                if (parent == null) {
                    instance.adContent.addView(root.progressView);
                    refreshOnUi();
                }
            }
        } else {
            // With no progressView, the task is scheduled with no initial delay and then repeats
            // every 100 ms.
            ActivityStack.getInstance().finishActivity(zhuanpan.class.getName());

            // 启动计时器
            timer.schedule(new YaoqianTishiTimerTask(this), 0, 100);
        }
    }

    /**
     * Field initializers run at construction, before onCreate, so timer already exists when it is
     * scheduled.
     */
    public Timer timer = new Timer();

    @Override
    public void onPause() {
        super.onPause();

        // onPause runs on the main thread, so this Handler posts to the main looper and
        // StartTimeSetter runs 300 ms later.
        new Handler().postDelayed(new StartTimeSetter(this), 300);

    }

    /**
     * Left empty so the back key cannot close the page; it closes only through dismissAndReward.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 刷新界面
     */
    public void refreshOnUi() {
        // TishiPageRefresher is run on the UI thread, so this method can be called from a timer
        // thread as well.
        instance.runOnUiThread(new TishiPageRefresher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi_yaoqianshutishipage:
                dismissAndReward();
                break;
        }
    }

    public Date startTime,endTime;

    /**
     * 关闭页面并给予奖励
     */
    public void dismissAndReward(){
        // The root is hidden so the page disappears at once while finish completes.
        // yaoqianshujiangli.instance must be non-null by the time its fields are touched below.
        rootLayout.setVisibility(View.INVISIBLE);
        finish();
        removeAdView();
        ActivityStack.getInstance().finishActivity(zhuanpan.class.getName());
        yaoqianshujiangli.instance.adShown = true;
        yaoqianshujiangli.instance.tipsButton.setVisibility(View.GONE);
        yaoqianshujiangli.instance.closeButton.setVisibility(View.VISIBLE);
    }
    /**
     * Detaches progressView from whatever parent holds it and nulls root.progressView so the next
     * page starts without it. If it has no parent, nothing changes, adContent included.
     */
    public void removeAdView(){
        if(root.progressView!=null) {
            ViewGroup parent = (ViewGroup) root.progressView.getParent();
            if (parent != null) {
                parent.removeView(root.progressView);
                root.progressView = null;

                adContent.removeAllViews();
            }
        }
    }
}
