/*
 * Shows the failure dialog for the chengyu game: retry, tip, watch-tip and close controls, plus a
 * slot for the cached root.adView. onCreate computes showAd and posts UpdateChengyuVisibility
 * after one second. It then attaches the cached view, or starts ChengyuFailTask polling every 100
 * ms. Other pages change this page through its static instance: chengyushibaitishipage sets
 * forceNoAd and swaps the watch and close buttons, and chengyukanshipin runs tasks on it. Both
 * close paths free root.adView, ask chengyu.instance to restore its cached view and remove the
 * "chengyujieguo" stack entry.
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

import app.ui.UiUtils;
import app.tasks.UpdateChengyuVisibility;
import app.tasks.ChengyuFailTask;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.TimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyushibai extends Activity implements View.OnClickListener, View.OnTouchListener {

    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public TextView watchVideoButton;
    public TextView retryButton;
    public TextView tipText;
    public LinearLayout adContent;
    /**
     * Read only when showAd is computed in onCreate.
     */
    public Boolean forceNoAd = false;
    public Boolean showAd = false;
    public Timer timer = new Timer();
    public static chengyushibai instance;
    public RelativeLayout loadingLayout;

    public Date startDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.chengyushibai, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        getIntent().getStringExtra("info");
        watchVideoButton = (TextView) findViewById(R.id.kantishiyemian_chengyushibai);
        watchVideoButton.setOnClickListener(this);
        adContent = (LinearLayout) findViewById(R.id.adcontent_chengyushibai);
        rootLayout = (RelativeLayout) findViewById(R.id.root_chengyushibai);
        tipText = (TextView) findViewById(R.id.tishi_chengyushibai);
        tipText.setOnClickListener(this);
        retryButton = (TextView) findViewById(R.id.chongshi_chengyushibai);
        retryButton.setOnClickListener(this);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_chengyushibai);
        closeButton = (ImageView) findViewById(R.id.guanbi_chengyushibai);
        closeButton.setOnClickListener(this);
        // True only if forceNoAd is false, UiUtils.lookupInt(1, 100) returns less than
        // config.threshold, and status is "0". With a threshold of 50, a value of 30 passes and 50
        // does not.
        showAd = !forceNoAd && UiUtils.lookupInt(1, 100) < MainActivity.config.threshold && MainActivity.config.status != null && MainActivity.config.status.equals("0") ? true : false;
        Handler handler = new Handler();
        // Runs one second after creation, after showAd is already set.
        handler.postDelayed(new UpdateChengyuVisibility(this), 1000);
        // The ad view is attached only when it has no parent; if it is held elsewhere, the slot
        // stays empty and no polling starts.
        if (root.adView != null) {
            adContent.removeAllViews();
            if (root.adView != null && root.adView.getParent() == null) {
                adContent.addView(root.adView);
            }
        } else {
            timer.schedule(new ChengyuFailTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Also publishes this page's loading overlay through MainActivity.loadingLayout, so the
        // page resumed last owns that field.
        MainActivity.loadingLayout = loadingLayout;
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
    }

    /**
     * Same teardown as the close button, except that it calls the base onBackPressed because this
     * class's override is empty. chengyu.instance must be non-null.
     */
    public void dismissResult() {
        loadingLayout.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();
        this.detachCachedView();
        chengyu.instance.restoreCachedView();
        ActivityStack.getInstance().removeActivity("chengyujieguo");
    }

    //从父View中删除缓存的View
    public void detachCachedView() {
        if (root.adView != null && root.adView.getParent() != null) {
            ((ViewGroup) root.adView.getParent()).removeView(root.adView);
            root.adView = null;
            adContent.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tishi_chengyushibai:
                // Passes a fixed "0" for "jinbi", unlike chengyuzhengque, which reads the amount
                // from its info text.
                Intent intent = new Intent(instance, guanggaopage.class);
                intent.putExtra("info", "chengyushibai");
                intent.putExtra("jinbi", "0");
                instance.startActivity(intent);
                break;
            case R.id.kantishiyemian_chengyushibai:
                // The watch-tip button opens the tip page, which swaps it for the close button.
                instance.startActivity(new Intent(instance, chengyushibaitishipage.class));
                break;
            // The close button closes the same way as dismissResult, except that it uses finish
            // instead of the base back behaviour.
            case R.id.guanbi_chengyushibai:
                loadingLayout.setVisibility(View.INVISIBLE);
                rootLayout.setVisibility(View.INVISIBLE);
                this.finish();
                this.detachCachedView();
                chengyu.instance.restoreCachedView();
                ActivityStack.getInstance().removeActivity("chengyujieguo");
                break;
        }
    }

    /**
     * Empty, so back is ignored and the page leaves only through its close paths.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // No cases, so touches are never consumed.
        switch (v.getId()) {

        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts TimestampTask 300 ms after each pause.
        Handler handler = new Handler();
        handler.postDelayed(new TimestampTask(this), 300);
    }

}
