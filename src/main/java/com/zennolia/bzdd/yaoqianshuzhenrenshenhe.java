/*
 * Shows a full-screen page with five close images and an ad container that takes over
 * root.progressView, detaching it from any current parent first. All five images start
 * unclickable; nothing in this class makes them clickable again. Each of them calls closeAll,
 * which removes the ad view, finishes zhuanpan, calls yaoqianshu's resetShake and closes through
 * the base back handling. Two timers run here: timer runs YaoqianReattachScheduler every 100 ms
 * when no progressView exists, and kaishi runs one YaoqianEventTimerTask 200 ms after creation and
 * again on each resume while needReschedule is true.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.UiUtils;
import app.tasks.RandomImageShower;
import app.tasks.YaoqianReattachScheduler;
import app.tasks.YaoqianEventTimerTask;
import app.tasks.YaoqianStartTimeSetter;
import app.tasks.core.util.ActivityStack;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class yaoqianshuzhenrenshenhe extends Activity implements View.OnClickListener {

    public static yaoqianshuzhenrenshenhe instance = null;

    public LinearLayout tiaozhengweizhi;
    public ImageView guanbi1;// 关闭按钮
    public ImageView guanbi2;// 关闭按钮
    public ImageView guanbi3;// 关闭按钮
    public ImageView guanbi4;// 关闭按钮
    public ImageView guanbi5;// 关闭按钮
    public LinearLayout adContent;//广告

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口属性
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.yaoqianshuzhenrenshenhe);
        instance = this;

        // Runs after instance is set, because it passes instance. On API 23 and above it sets the
        // system UI flags to 0; below that nothing changes.
        clearSystemUiFlags();

        guanbi1 = findViewById(R.id.close1_yaoqianshuzhenrenshenhe);
        guanbi1.setOnClickListener(this);
        // The order matters: setOnClickListener makes a view clickable, so setClickable(false) has
        // to follow it to leave the image inert. The same holds for all five images.
        guanbi1.setClickable(false);
        guanbi2 = findViewById(R.id.close2_yaoqianshuzhenrenshenhe);
        guanbi2.setOnClickListener(this);
        guanbi2.setClickable(false);
        guanbi3 = findViewById(R.id.close3_yaoqianshuzhenrenshenhe);
        guanbi3.setOnClickListener(this);
        guanbi3.setClickable(false);
        guanbi4 = findViewById(R.id.close4_yaoqianshuzhenrenshenhe);
        guanbi4.setOnClickListener(this);
        guanbi4.setClickable(false);
        guanbi5 = findViewById(R.id.close5_yaoqianshuzhenrenshenhe);
        guanbi5.setOnClickListener(this);
        guanbi5.setClickable(false);

        adContent = findViewById(R.id.adcontent_yaoqianshuzhenrenshenhe);
        bottomLayout = findViewById(R.id.tiaozhengweizhibottom_yaoqianshuzhenrenshenhe);
        tiaozhengweizhi = findViewById(R.id.tiaozhengweizhi_yaoqianshuzhenrenshenhe);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The top margin equals the status bar height, because the window is set up with
        // FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_NO_LIMITS.
        params.setMargins(0,AdManager.getInstance().getStatusBarHeight(instance),0,0);
        tiaozhengweizhi.setLayoutParams(params);

        ActivityStack.getInstance().addActivity(instance);

        startTimer();

        final Handler handler = new Handler();
        // RandomImageShower runs on the main thread 300 ms after creation.
        handler.postDelayed(new RandomImageShower(this), 300);

        if (root.progressView!=null) {
            adContent.removeAllViews();
            // A view that already has a parent cannot be added again; addView would throw
            // IllegalStateException. So it is removed from its old parent first.
            if (root.progressView.getParent() != null) {
                ((ViewGroup) root.progressView.getParent()).removeView(root.progressView);
            }
            instance.adContent.addView(root.progressView);
        } else {
            // With no progressView, any zhuanpan page is finished and the task polls every 100 ms,
            // starting immediately.
            ActivityStack.getInstance().finishActivity(zhuanpan.class.getName());

            // 启动计时器
            timer.schedule(new YaoqianReattachScheduler(this), 0, 100);
        }
    }

    public Timer timer = new Timer();

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = yaoqianshuzhenrenshenhe.this;
        // This is the same splash rule in flattened form. Any failed condition resets
        // checkSplashOnResume to true. A 30-second absence with splashFlag "0" opens
        // splashADActivity and clears startTime.
        if (startTime != null && MainActivity.checkSplashOnResume) {
            if(MainActivity.config.splashFlag!=null&&MainActivity.config.splashFlag.equals("0")){
                endTime = new Date();
                long time = AdManager.getInstance().secondsBetween(startTime, endTime);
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

        // When needReschedule is true, kaishi is replaced by a new Timer that runs the event task
        // once after 200 ms, as startTimer does.
        if(needReschedule) {
            kaishi = new Timer();
            kaishi.schedule(new YaoqianEventTimerTask(this),200);
        }
    }

    /**
     * 关闭所有广告
     */
    public void closeAll(){
        // The ad view is detached and cleared only when it still has a parent.
        if(root.progressView!=null) {
            ViewGroup parent = (ViewGroup) root.progressView.getParent();
            if (parent != null) {
                parent.removeView(root.progressView);
                root.progressView = null;

                instance.adContent.removeAllViews();
            }
        }
        ActivityStack.getInstance().finishActivity(zhuanpan.class.getName());
        // yaoqianshu.instance must be non-null here.
        yaoqianshu.instance.resetShake();
        // The base handler is called directly because this class overrides onBackPressed with an
        // empty body.
        super.onBackPressed();
    }

    public LinearLayout bottomLayout;

    @Override
    public void onPause() {
        super.onPause();
        final Handler handler = new Handler();
        handler.postDelayed(new YaoqianStartTimeSetter(this), 300);
    }

    /**
     * Empty so the back key never leaves the page; the close images are the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    public void clearSystemUiFlags(){
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, 0);
        }
    }

    /**
     * This is a boxed Boolean that onResume unboxes, so setting it to null would throw
     * NullPointerException there.
     */
    public Boolean needReschedule = false;
    public Timer kaishi;

    /**
     * Schedules a single run, not a repeating one.
     */
    public final void startTimer() {
        kaishi = new Timer();
        kaishi.schedule(new YaoqianEventTimerTask(this), 200);
    }

    public Date startTime, endTime;

    @Override
    public void onClick(View v) {
        // All five close IDs lead to the same closeAll.
        switch (v.getId()) {
            case R.id.close1_yaoqianshuzhenrenshenhe:
                closeAll();
                break;
            case R.id.close2_yaoqianshuzhenrenshenhe:
                closeAll();
                break;
            case R.id.close3_yaoqianshuzhenrenshenhe:
                closeAll();
                break;
            case R.id.close4_yaoqianshuzhenrenshenhe:
                closeAll();
                break;
            case R.id.close5_yaoqianshuzhenrenshenhe:
                closeAll();
                break;
        }
    }
}
