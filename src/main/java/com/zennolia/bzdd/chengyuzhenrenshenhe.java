/*
 * Runs a full-screen page that hosts the shared ad view root.dialogView below the status bar, with
 * back ignored and closing done through dismissAd. onCreate registers the page in ActivityStack,
 * starts a one-shot ChengyuCheckAdTask 200 ms out and posts ShowRandomImageRunnable after 300 ms.
 * It then either moves root.dialogView into ll_adcontent or polls with AttachViewTimer every 100
 * ms. onPause posts StampTimeTask3, and onResume measures the gap since startTime to decide on a
 * splash ad and reruns the ad check when restartTimer is set. dismissAd frees the ad view and
 * hands control back to the chengyu page, whose instance must be set.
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

import app.tasks.AttachViewTimer;
import app.tasks.ChengyuCheckAdTask;
import app.tasks.ShowRandomImageRunnable;
import app.tasks.StampTimeTask3;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

/**
 * Full-screen page with five close views that start unclickable; the ad timer and startTimer decide
 * when they take effect.
 */
public class chengyuzhenrenshenhe extends Activity implements View.OnClickListener {
    //声明ImageView
    public ImageView imgCloseA, imgCloseB,imgCloseC,imgCloseD,imgCloseE;

    public LinearLayout ll_adcontent, adLL, adLLbottom;

    public Date startTime;
    public Date endTime;
    public static chengyuzhenrenshenhe instance;
    /**
     * Read in onResume; while it is true, every resume schedules another ChengyuCheckAdTask.
     */
    public Boolean restartTimer = false;
    /**
     * Null until startTimer runs in onCreate.
     */
    public Timer timer;
    /**
     * Used only when onCreate finds no ad view to attach.
     */
    public Timer attachTimer = new Timer();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.chengyuzhenrenshenhe);
        instance=this;
        clearSystemUiFlags();
        //findViewById方法寻找对应资源并加载,记住转型
        imgCloseA = (ImageView) findViewById(R.id.close1_chengyuzhenrenshenhe);
        //为五个ImageView添加监听器
        imgCloseA.setOnClickListener(this);
        // Clicks are ignored until the view is made clickable again, which the ad timer task is
        // expected to do.
        imgCloseA.setClickable(false);

        imgCloseB = (ImageView) findViewById(R.id.close2_chengyuzhenrenshenhe);
        imgCloseB.setOnClickListener(this);
        imgCloseB.setClickable(false);

        imgCloseC = (ImageView) findViewById(R.id.close3_chengyuzhenrenshenhe);
        imgCloseC.setOnClickListener(this);
        imgCloseC.setClickable(false);

        imgCloseD = (ImageView) findViewById(R.id.close4_chengyuzhenrenshenhe);
        imgCloseD.setOnClickListener(this);
        imgCloseD.setClickable(false);

        imgCloseE = (ImageView) findViewById(R.id.close5_chengyuzhenrenshenhe);
        imgCloseE.setOnClickListener(this);
        imgCloseE.setClickable(false);

        ll_adcontent=findViewById(R.id.adcontent_chengyuzhenrenshenhe);


        adLLbottom=findViewById(R.id.tiaozhengweizhibottom_chengyuzhenrenshenhe);
        adLL=findViewById(R.id.tiaozhengweizhi_chengyuzhenrenshenhe);

        //调整布局参数
        LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The top margin equals the status bar height, so adLL starts just below the bar even
        // though the window lays out under it; a 72 px bar gives a 72 px margin.
        params1.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        adLL.setLayoutParams(params1);
        //注册新的Activity保存引用
        ActivityStack.getInstance().addActivity(instance);
        // The check is scheduled before the ad view is attached below and fires 200 ms later on
        // the Timer's own thread.
        startTimer();
        new Handler().postDelayed(new ShowRandomImageRunnable(this),300);

        // root.dialogView can have only one parent, so it is detached from any other page first.
        if (root.dialogView != null) {
            ll_adcontent.removeAllViews();
            if (root.dialogView.getParent() != null) {
                ((ViewGroup) root.dialogView.getParent()).removeView(root.dialogView);
            }
            instance.ll_adcontent.addView(root.dialogView);
        } else {
            ActivityStack.getInstance().removeActivity(zajindan.class.getName());
            // With no ad view yet, AttachViewTimer starts at once and repeats every 100 ms.
            attachTimer.schedule(new AttachViewTimer(this),0,100);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;

        String adState;
        // The assignment inside the condition reads adState only after the earlier checks pass.
        // The else sets adReady whenever any check fails. Nothing here returns early, so the
        // restartTimer step below runs in both branches.
        if (startTime != null && MainActivity.adReady && (adState = MainActivity.appConfig.adState) != null && adState.equals("0")) {
            endTime = new Date();
            int seconds = AdManager.getInstance().secondsBetween(startTime, endTime);
            // Example: a stamp 19 s old gives seconds 19, so no splash starts, yet startTime is
            // still cleared below; 30 s would start splashADActivity.
            if (seconds >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            startTime = null;
        } else {
            MainActivity.adReady = true;
        }
        // Each resume with restartTimer set replaces timer with a new one; the previous Timer is
        // not cancelled.
        if (restartTimer){
            timer = new Timer();
            timer.schedule(new ChengyuCheckAdTask(this), 200);

        }
    }
    /**
     * Schedules a single ChengyuCheckAdTask run 200 ms later on a new Timer thread.
     */
    public final void startTimer() {
        timer = new Timer();
        timer.schedule(new ChengyuCheckAdTask(this), 200);
    }


    @Override
    public void onBackPressed() {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close1_chengyuzhenrenshenhe:
            case R.id.close2_chengyuzhenrenshenhe:
            case R.id.close3_chengyuzhenrenshenhe:
            case R.id.close4_chengyuzhenrenshenhe:
            case R.id.close5_chengyuzhenrenshenhe:
                // All five close ids lead here; the fall-through into default only reaches break.
                dismissAd();
            default:
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // Posted on the main looper 300 ms after the pause, so the stamp that onResume compares
        // against is taken then.
        new Handler().postDelayed(new StampTimeTask3(this),300);
    }
    /**
     * Detaches the shared ad view only if it is attached and clears root.dialogView and the
     * container. It then drops the zajindan page from ActivityStack, lets chengyu.instance react,
     * and closes this page.
     */
    public void dismissAd() {

        //查找已存在的contentView
        if (root.dialogView != null && root.dialogView.getParent() != null) {
            ((ViewGroup)root.dialogView.getParent()).removeView(root.dialogView);
            root.dialogView = null;
            instance.ll_adcontent.removeAllViews();
        }
        ActivityStack.getInstance().removeActivity(zajindan.class.getName());
        // Needs chengyu.instance to be set; it runs before this page finishes.
        chengyu.instance.onReturnFromAd();
        // Calls Activity's own back handling and skips the empty override above, so the page
        // finishes as a normal back press would.
        super.onBackPressed();
    }
        /**
         * Passes flags 0 to UiUtils on API 23 and above, after setupFullscreenWindow was given the
         * light navigation bar flag; older versions skip the call.
         */
        public void clearSystemUiFlags() {
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance,0);
        }
    }
}
