/*
 * Full-screen page that sizes two panels from measured image heights, shows an info strip only in
 * mode "1", and hosts the shared root.menuView in adContainer. onCreate starts a one-shot
 * MaibaTimerTask and either attaches root.menuView at once or queues timed tasks that receive this
 * activity. onResume queues the timer task again when pendingRefresh is true, and it uses
 * startDate to decide on opening splashADActivity. onPause queues StampMaibaDateTask 300 ms later.
 * Leaving through back detaches root.menuView, so the next creation can take the delayed path.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.AttachMaibaRootView;
import app.tasks.BuyPanelViewReattacher;
import app.tasks.BuyPanelViewRestorer;
import app.tasks.MaibaTimerTask;
import app.tasks.ReattachMaibaRootView;
import app.tasks.ReattachMaibaRootViewB;
import app.tasks.ReattachMaibaRootViewC;
import app.tasks.SellCageViewAttacher;
import app.tasks.StampMaibaDateTask;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class maibacaige extends Activity implements View.OnClickListener {
    public static maibacaige instance;
    public LinearLayout tiaozhengweizhiLayout;
    public LinearLayout tiaozhengweizhiBottomLayout;
    public ImageView yaoqingImage;
    public ImageView mianbanBottomImage;
    public LinearLayout mubiaoLayout;
    public Date startDate;
    public Date endDate;
    public LinearLayout adContainer;
    public ImageView closeImage;
    public ImageView adClickImage;
    public LinearLayout infoLayout;
    public LinearLayout backLayout;
    public Timer time;
    /**
     * Boxed Boolean that onResume reads by auto-unboxing, so it must never be null; when true,
     * each resume queues MaibaTimerTask again.
     */
    public Boolean pendingRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.maibacaige);

        instance = this;

        // On API 23 and above this passes SYSTEM_UI_FLAG_VISIBLE, which is 0, to
        // UiUtils.setSystemUiFlags; older versions keep the flags from setupFullscreenWindow.
        clearSystemUiFlags();

        yaoqingImage = (ImageView) this.findViewById(R.id.yaoqingmianban_maibacaige);
        mianbanBottomImage = (ImageView) this.findViewById(R.id.mianbanbottom_maibacaige);
        mubiaoLayout = (LinearLayout) this.findViewById(R.id.mubiao_maibacaige);
        tiaozhengweizhiBottomLayout = (LinearLayout) this.findViewById(R.id.tiaozhengweizhibottom_maibacaige);

        adClickImage = (ImageView) this.findViewById(R.id.dianjiguanggao_info_guanggao);
        adClickImage.setOnClickListener(this);
        infoLayout = (LinearLayout) this.findViewById(R.id.root_info_guanggao);
        closeImage = (ImageView) this.findViewById(R.id.close_info_guanggao);
        closeImage.setOnClickListener(this);
        adContainer = (LinearLayout) this.findViewById(R.id.adcontent_maibacaige);

        backLayout = (LinearLayout) this.findViewById(R.id.back_maibacaige);
        backLayout.setOnClickListener(this);

        //调整上方位置
        tiaozhengweizhiLayout = (LinearLayout) this.findViewById(R.id.tiaozhengweizhi_maibacaige);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status bar height keeps the upper row below it in this
        // layout-in-screen window.
        layoutParams.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        tiaozhengweizhiLayout.setLayoutParams(layoutParams);

        String info_mode = MainActivity.config.mode;
        if (info_mode != null && info_mode.equals("1")) {
            infoLayout.setVisibility(View.VISIBLE);
        }else{
            infoLayout.setVisibility(View.GONE);
        }

        yaoqingImage.measure(0, 0); //计算大小前必须写
        int yaoqingHeight = yaoqingImage.getMeasuredHeight();//图片实际高度
        mianbanBottomImage.measure(0, 0);
        int mianbanBottomHeight = mianbanBottomImage.getMeasuredHeight();

        // Both heights come from measure(0, 0), an UNSPECIFIED spec, so they are the images'
        // natural sizes. For example, if scaleDp returned 300 and 60 and dpToPx(57) were 171
        // (density 3), yaoqingImage would get 471 and mubiaoLayout 471 - 60 = 411.
        ViewGroup.LayoutParams yaoqingLayoutParams = yaoqingImage.getLayoutParams();
        yaoqingLayoutParams.height = AdManager.getInstance().scaleDp(yaoqingHeight) + (int)AdManager.getInstance().dpToPx(57.0F);
        yaoqingImage.setLayoutParams(yaoqingLayoutParams);

        ViewGroup.LayoutParams mubiaoLayoutParams = mubiaoLayout.getLayoutParams();
        mubiaoLayoutParams.height = AdManager.getInstance().scaleDp(yaoqingHeight) + (int)AdManager.getInstance().dpToPx(57.0F) - AdManager.getInstance().scaleDp(mianbanBottomHeight);
        mubiaoLayout.setLayoutParams(mubiaoLayoutParams);

        startTimer();

        // An attached menuView is first pulled from its current parent, so it always ends up in
        // adContainer.
        if(root.menuView != null) {
            instance.adContainer.removeAllViews();
            if(root.menuView.getParent() != null) {
                ((ViewGroup) root.menuView.getParent()).removeView(root.menuView);
            }
            instance.adContainer.addView(root.menuView);
        }else{
            // Seven tasks are queued at 200, 400, 600, 800, 1000, 3000 and 5000 ms, each given
            // this activity.
            new Handler().postDelayed(new AttachMaibaRootView(this), 200);
            new Handler().postDelayed(new BuyPanelViewReattacher(this), 400);
            new Handler().postDelayed(new BuyPanelViewRestorer(this), 600);
            new Handler().postDelayed(new SellCageViewAttacher(this), 800);
            new Handler().postDelayed(new ReattachMaibaRootView(this), 1000);
            new Handler().postDelayed(new ReattachMaibaRootViewB(this), 3000);
            new Handler().postDelayed(new ReattachMaibaRootViewC(this), 5000);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity.currentActivity = this;

        String mode;
        // With a startDate, resumeReady set and mode "0", being away 20 s or more opens
        // splashADActivity, and startDate is cleared either way; otherwise resumeReady becomes
        // true. There is no early return, so the pendingRefresh check runs in both cases.
        if (startDate != null && MainActivity.resumeReady && (mode = MainActivity.config.mode) != null && mode.equals("0")) {
            endDate = new Date();
            long seconds = AdManager.getInstance().secondsBetween(startDate,endDate);

            if (seconds >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            startDate = null;
        }else{
            MainActivity.resumeReady = true;
        }

        if(pendingRefresh){
            new Handler(Looper.getMainLooper()).postDelayed(new MaibaTimerTask(this), 200);
        }
    }

    /**
     * One-shot task, 200 ms after the call, on the UI thread.
     */
    public final void startTimer(){
        // Uses the main looper explicitly, so the task runs on the UI thread whichever thread
        // calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new MaibaTimerTask(this), 200);
    }

    /**
     * Only a menuView that has a parent is removed and nulled; a menuView with no parent stays for
     * reuse.
     */
    public void detachRootView() {
        if(root.menuView != null) {
            if(root.menuView.getParent() != null) {
                ((ViewGroup) root.menuView.getParent()).removeView(root.menuView);
                root.menuView = null;
                instance.adContainer.removeAllViews();
            }
        }
    }

    public void clearSystemUiFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_maibacaige:
                onBackPressed();
                break;
            case R.id.dianjiguanggao_info_guanggao:
                // Opens guanggaopage with no extras.
                Intent intent = new Intent(instance, guanggaopage.class);
                instance.startActivity(intent);
                break;
            case R.id.close_info_guanggao:
                infoLayout.setVisibility(View.GONE);
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // super finishes the activity first; the ActivityStack cleanup and detaching follow.
        super.onBackPressed();

        ActivityStack.getInstance().finishActivity(maibacaige.class.getName());
        detachRootView();

        if (instance!= null) {
            String mode = MainActivity.config.mode;
            if (mode != null && mode.equals("0") ) {
                ActivityStack.getInstance().addActivity(instance);
                ActivityStack.getInstance().removeActivity(maibacaige.class.getName());
            }
        }
    }

    @Override
    public void onPause(){
        super.onPause();

        new Handler().postDelayed(new StampMaibaDateTask(this), 300);
    }


}
