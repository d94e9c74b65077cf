/*
 * Shows a full-screen page that hosts the cached root.contentView and has five close images, all
 * leading to dismissAndReturn. onCreate sets up the window and pushes the content below the status
 * bar. It schedules IdiomChainVerifyTask after 200 ms and ShowRandomImageRetryTask after 300 ms.
 * It then attaches the cached view, or starts IdiomChainTimerTask polling every 100 ms. Tasks
 * reach the page through the static instance. onResume repeats the splash-page check of the
 * sibling pages and reschedules the verify task while shouldRestart is true. dismissAndReturn
 * frees the cached view and hands control to chengyujielong.instance.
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
import app.tasks.ShowRandomImageRetryTask;
import app.tasks.IdiomChainTimerTask;
import app.tasks.IdiomChainVerifyTask;
import app.tasks.StampCheckTimeTask;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyujielongzhenrenshenhe extends Activity implements View.OnClickListener {

    public ImageView closeButton1;
    public ImageView closeButton2;
    public ImageView closeButton3;
    public ImageView closeButton4;
    public ImageView closeButton5;
    public Timer timer = new Timer();
    public static chengyujielongzhenrenshenhe instance;
    public LinearLayout adContent;
    public LinearLayout bottomLayout;
    /**
     * Overwritten with a new Timer each time the verify task is scheduled.
     */
    public Timer scheduleTimer;
    /**
     * Boxed flag read in onResume; nothing in this class sets it to true.
     */
    public Boolean shouldRestart = false;
    public LinearLayout adjustLayout;
    public Date startDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.chengyujielongzhenrenshenhe);
        instance = this;
        clearSystemUiFlags();
        // setOnClickListener makes a view clickable, so setClickable(false) must come after it for
        // the image to start out ignoring taps. The same order holds for all five images.
        closeButton1 = (ImageView) findViewById(R.id.close1_chengyujielongzhenrenshenhe);
        closeButton1.setOnClickListener(this);
        closeButton1.setClickable(false);
        closeButton2 = (ImageView) findViewById(R.id.close2_chengyujielongzhenrenshenhe);
        closeButton2.setOnClickListener(this);
        closeButton2.setClickable(false);
        closeButton3 = (ImageView) findViewById(R.id.close3_chengyujielongzhenrenshenhe);
        closeButton3.setOnClickListener(this);
        closeButton3.setClickable(false);
        closeButton4 = (ImageView) findViewById(R.id.close4_chengyujielongzhenrenshenhe);
        closeButton4.setOnClickListener(this);
        closeButton4.setClickable(false);
        closeButton5 = (ImageView) findViewById(R.id.close5_chengyujielongzhenrenshenhe);
        closeButton5.setOnClickListener(this);
        closeButton5.setClickable(false);
        adContent = (LinearLayout) findViewById(R.id.adcontent_chengyujielongzhenrenshenhe);
        bottomLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_chengyujielongzhenrenshenhe);
        adjustLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhi_chengyujielongzhenrenshenhe);

        // The full-size layout gets a top margin equal to the status-bar height, so content drawn
        // under the layout-in-screen and no-limits flags starts below the bar. A 72 px bar gives a
        // 72 px margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        adjustLayout.setLayoutParams(lp);
        ActivityStack.getInstance().addActivity(instance);
        // Scheduled for 200 ms, ahead of the 300 ms image task posted next.
        scheduleRestart();
        Handler handler = new Handler();
        handler.postDelayed(new ShowRandomImageRetryTask(this), 300);
        // The cached view is added without a parent check, so root.contentView must not be
        // attached elsewhere here; addView throws IllegalStateException on a view that already has
        // a parent.
        if (root.contentView != null) {
            adContent.removeAllViews();
            instance.adContent.addView(root.contentView);
        } else {
            ActivityStack.getInstance().removeActivity(chengyu.class.getName());
            // With no cached view, chengyu is removed from the stack and a task polls every 100 ms
            // starting at once.
            timer.schedule(new IdiomChainTimerTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        if (startDate != null) {
            if (MainActivity.isReady && MainActivity.config.status != null && MainActivity.config.status.equals("0")) {
                endDate = new Date();
                long seconds = AdManager.getInstance().secondsBetween(startDate, endDate);
                if (seconds >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                startDate = null;
            } else {
                MainActivity.isReady = true;
            }
        } else {
            MainActivity.isReady = true;
        }
        // Uses the same 200 ms delay as scheduleRestart, but on every resume while the flag is
        // true, including the first resume after onCreate has already scheduled one.
        if (shouldRestart) {
            scheduleTimer = new Timer();
            scheduleTimer.schedule(new IdiomChainVerifyTask(this), 200);
        }
    }

    /**
     * Each call makes a fresh Timer, so it still works if an earlier timer was cancelled; the task
     * runs once, after 200 ms.
     */
    public final void scheduleRestart() {
        scheduleTimer = new Timer();
        scheduleTimer.schedule(new IdiomChainVerifyTask(this), 200);
    }

    /**
     * Frees the cached view only while it is attached, drops chengyu from ActivityStack and has
     * chengyujielong.instance reattach its view. It then calls the base back behaviour directly,
     * because this class's override is empty. chengyujielong.instance must be non-null.
     */
    public void dismissAndReturn() {
        if (root.contentView != null && root.contentView.getParent() != null) {
            ((ViewGroup) root.contentView.getParent()).removeView(root.contentView);
            root.contentView = null;
            instance.adContent.removeAllViews();
        }
        ActivityStack.getInstance().removeActivity(chengyu.class.getName());
        chengyujielong.instance.reattachCurrentActivityView();
        super.onBackPressed();
    }

    /**
     * Called in onCreate right after the window was set up with the light-navigation-bar flag, and
     * passes 0 to UiUtils.setSystemUiFlags.
     */
    public void clearSystemUiFlags() {
        // System UI flags are set only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // All five close ids share one path; any other id reaches default and is ignored.
        switch (v.getId()) {
            case R.id.close1_chengyujielongzhenrenshenhe:
            case R.id.close2_chengyujielongzhenrenshenhe:
            case R.id.close3_chengyujielongzhenrenshenhe:
            case R.id.close4_chengyujielongzhenrenshenhe:
            case R.id.close5_chengyujielongzhenrenshenhe:
                dismissAndReturn();
                break;
            default:
                break;
        }
    }

    /**
     * Empty so the back key is ignored; dismissAndReturn reaches the base implementation through
     * super.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Posts StampCheckTimeTask 300 ms after each pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        Handler handler = new Handler();
        handler.postDelayed(new StampCheckTimeTask(this), 300);
    }

}
