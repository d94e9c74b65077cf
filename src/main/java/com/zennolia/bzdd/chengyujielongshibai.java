/*
 * Shows a dialog window after a wrong guess in chengyujielong. onCreate decides once, from
 * adConfig.tipRate and adMode, whether closing should open a tip page first. It then either
 * attaches the shared root.loadingHostView into adcontent or polls every 100 ms with
 * ChengyuFailReattachScheduler. The tishi button branches on adMode to open guanggaopage, show a
 * toast or request a reward ad. Closing hides the layouts, finishes, releases the loading host
 * view and asks chengyujielong.instance to re-attach its own ad view; the back key does nothing.
 */
package com.zennolia.bzdd;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tasks.ChengyuFailReattachScheduler;
import app.tasks.ChengyuStartTimeSetter;
import app.tasks.FailVisibilityUpdater;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyujielongshibai extends Activity
        implements  View.OnClickListener,View.OnTouchListener{

    public LinearLayout adcontent;
    public ImageView guanbi;
    public TextView tishi;
    public TextView kantishiyemian, chongshi;
    public RelativeLayout rootlayout,loadinglayout;
    /**
     * isover and showtishi together decide whether closing opens the tip page; showtishi is fixed
     * in onCreate.
     */
    public Boolean isover = false;
    public Boolean showtishi = false;
    public Timer timer = new Timer();
    public Date startDate, endDate;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiUtils.setupDialogWindow(this, R.layout.chengyujielongshibai, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        // Set before any click can run, since onClick and onResume start activities through
        // instance.
        instance = this;
        getIntent().getStringExtra("info");
        kantishiyemian = (TextView) findViewById(R.id.kantishiyemian_chengyujielongshibai);
        kantishiyemian.setOnClickListener(this);
        adcontent = (LinearLayout) findViewById(R.id.adcontent_chengyujielongshibai);

        rootlayout = (RelativeLayout) findViewById(R.id.root_chengyujielongshibai);
        tishi = (TextView) findViewById(R.id.tishi_chengyujielongshibai);
        tishi.setOnClickListener(this);
        chongshi = (TextView) findViewById(R.id.chongshi_chengyujielongshibai);
        chongshi.setOnClickListener(this);
        loadinglayout = (RelativeLayout) findViewById(R.id.loading_chengyujielongshibai);
        guanbi = (ImageView) findViewById(R.id.guanbi_chengyujielongshibai);
        guanbi.setOnClickListener(this);

        if (!isover) {
            // Requires adMode "0": with tipRate 40, a lookupInt value of 25 sets showtishi and 60
            // does not. Any other mode leaves it false.
            showtishi = !isover && UiUtils.lookupInt(1, 100) < MainActivity.adConfig.tipRate && MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0");
        }else{
            showtishi = false;
        }
        (new Handler()).postDelayed(new FailVisibilityUpdater(this), 1000);

        //广告
        if(root.loadingHostView != null){
            // adcontent is cleared first, and the view is added only when it has no parent, since
            // addView throws otherwise. If it still has a parent, adcontent stays empty.
            adcontent.removeAllViews();
            View loadinghostview = root.loadingHostView;
            if(loadinghostview != null) {
                if (loadinghostview.getParent() == null) {
                    adcontent.addView(root.loadingHostView);
                }
            }
        }else {
            // With no loading host view yet, ChengyuFailReattachScheduler runs on timer at once
            // and then every 100 ms.
            timer.schedule(new ChengyuFailReattachScheduler(this), 0,100);
        }
        //广告end
    }

    public static chengyujielongshibai instance = null;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tishi_chengyujielongshibai:
                // adMode "1" opens guanggaopage with the jielongtishiAD and "0" extras, "2" shows
                // a toast, and "0" shows the loading overlay and requests a reward ad. A null or
                // other mode does nothing.
                if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("1")) {
                    Intent intent = new Intent(instance, guanggaopage.class);
                    intent.putExtra("info", "jielongtishiAD");
                    intent.putExtra("jinbi", "0");
                    instance.startActivity(intent);
                } else if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("2")) {
                    AdManager.getInstance().showToast(instance, "当前暂无奖励信息!");
                } else if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0")) {
                    loadinglayout.setVisibility(View.VISIBLE);
                    AdManager.getInstance().showRewardAd("jielongtishiAD", "0");
                }
                break;
            case R.id.kantishiyemian_chengyujielongshibai:
            case R.id.guanbi_chengyujielongshibai:
                // Both views share this branch. While showtishi holds, they open the tip page and
                // this dialog stays open.
                if (!isover && showtishi) {
                    Intent intent = new Intent(instance, chengyujielongshibaitishipage.class);
                    instance.startActivity(intent);
                } else {
                    loadinglayout.setVisibility(View.INVISIBLE);
                    rootlayout.setVisibility(View.INVISIBLE);
                    this.finish();

                    detachloadinghostview();
                    // Puts the main screen's own ad view back into its adcontent after the shared
                    // loading view is released.
                    chengyujielong.instance.attachCurrentActivityView();
                    ActivityStack.getInstance().finishActivity("chengyujielongjieguo");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity.currentActivity = this;
        MainActivity.loadingView = loadinglayout;

        // Same 20 second splash check as chengyujielong. After a check runs, the return skips
        // resetting splashEnabled.
        if (startDate != null && MainActivity.splashEnabled) {
            if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0")) {
                endDate = new Date();
                if (AdManager.getInstance().secondsBetween(startDate,endDate) >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                startDate = null;
                return;
            }
        }
        MainActivity.splashEnabled = true;
   }

    /**
     * Same close steps as the onClick close branch, but it calls super.onBackPressed because this
     * class's own onBackPressed is empty.
     */
    public void closeandreturn() {
        loadinglayout.setVisibility(View.INVISIBLE);
        rootlayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();

        detachloadinghostview();
        chengyujielong.instance.attachCurrentActivityView();
        ActivityStack.getInstance().finishActivity("chengyujielongjieguo");
    }

    /**
     * Releases root.loadingHostView and empties adcontent only while the view is attached; an
     * unattached view keeps its reference.
     */
    public void detachloadinghostview() {
        if(root.loadingHostView != null){
            if(root.loadingHostView.getParent() != null){
                ((ViewGroup)root.loadingHostView.getParent()).removeView(root.loadingHostView);
                root.loadingHostView = null;
                adcontent.removeAllViews();
            }
        }
    }

    @Override
    public void onBackPressed() { //禁止返回
    }

    @Override
    public void onPause() {
        // ChengyuStartTimeSetter runs 300 ms after the pause.
        super.onPause();
        (new Handler()).postDelayed(new ChengyuStartTimeSetter(this), 300);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getId();
        // Returns false so the touch is not consumed and normal handling continues.
        return false;
    }
}
