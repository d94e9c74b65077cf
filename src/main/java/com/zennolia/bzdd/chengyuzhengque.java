/*
 * Shows the success dialog for the chengyu game: two info texts from the intent, continue, close,
 * double-reward and watch-tip controls, and a slot for the cached root.adView. onCreate computes
 * showAd and posts ChengyuStatusUpdateTask after one second. It then attaches the cached view, or
 * polls with ChengyuZhengqueRunTask every 100 ms. Continue and close both go through
 * dismissResult, which calls chengyu.instance.loadChengyu before restoring that page's cached
 * view. The double-reward button sends guanggaopage the amount parsed from infoText.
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
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.ChengyuStatusUpdateTask;
import app.tasks.ChengyuZhengqueRunTask;
import app.tasks.SetChengyuZhengqueTimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyuzhengque extends Activity implements View.OnClickListener, View.OnTouchListener {

    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public TextView watchVideoButton;
    public TextView continueButton;
    public TextView doubleRewardButton;
    public ImageView singleEventButton;
    public TextView infoText;
    public TextView infoText2;
    public LinearLayout adContent;
    public Boolean forceNoAd = false;
    public Boolean showAd = false;
    public Timer timer = new Timer();
    public static chengyuzhengque instance;
    public RelativeLayout loadingLayout;

    public Date startDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.chengyuzhengque, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        adContent = (LinearLayout) findViewById(R.id.adcontent_chengyuzhengque);
        watchVideoButton = (TextView) findViewById(R.id.kantishiyemian_chengyuzhengque);
        watchVideoButton.setOnClickListener(this);
        // Missing extras give null, which setText shows as empty text. infoText's content later
        // feeds the double-reward parse, so its format matters.
        String info = getIntent().getStringExtra("info");
        String chengyuinfo = getIntent().getStringExtra("chengyuinfo");
        singleEventButton = (ImageView) findViewById(R.id.danzhuevent_chengyuzhengque);
        singleEventButton.setOnClickListener(this);
        continueButton = (TextView) findViewById(R.id.jixu_chengyuzhengque);
        continueButton.setOnClickListener(this);
        doubleRewardButton = (TextView) findViewById(R.id.fanbei_chengyuzhengque);
        doubleRewardButton.setOnClickListener(this);
        infoText = (TextView) findViewById(R.id.info_chengyuzhengque);
        infoText.setText(info);
        infoText2 = (TextView) findViewById(R.id.info2_chengyuzhengque);
        infoText2.setText(chengyuinfo);
        rootLayout = (RelativeLayout) findViewById(R.id.root_chengyuzhengque);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_chengyuzhengque);
        closeButton = (ImageView) findViewById(R.id.guanbi_chengyuzhengque);
        closeButton.setOnClickListener(this);
        // True only if forceNoAd is false, lookupInt(1, 100) is below config.threshold, and status
        // is "0". With a threshold of 50, a value of 30 passes and 50 does not.
        showAd = !forceNoAd && UiUtils.lookupInt(1, 100) < MainActivity.config.threshold && MainActivity.config.status != null && MainActivity.config.status.equals("0") ? true : false;
        Handler handler = new Handler();
        // Runs one second after creation, after showAd is set.
        handler.postDelayed(new ChengyuStatusUpdateTask(this), 1000);
        // Attaches only a parentless ad view; one held elsewhere leaves the slot empty and starts
        // no polling.
        if (root.adView != null) {
            adContent.removeAllViews();
            if (root.adView != null && root.adView.getParent() == null) {
                adContent.addView(root.adView);
            }
        } else {
            timer.schedule(new ChengyuZhengqueRunTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Publishes this page's loading overlay through MainActivity.loadingLayout, replacing
        // whatever page set it before.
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
     * Unlike chengyushibai's version, this calls chengyu.instance.loadChengyu before the teardown
     * and uses finish. chengyu.instance must be non-null.
     */
    public void dismissResult() {
        loadingLayout.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        chengyu.instance.loadChengyu();
        this.finish();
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
            case R.id.fanbei_chengyuzhengque:
                // infoText must start with one sign character and contain a space. With no space,
                // indexOf gives -1, and substring(1, -1) throws StringIndexOutOfBoundsException.
                Intent intent = new Intent(instance, guanggaopage.class);
                intent.putExtra("info", "chengyuzhengque");
                // The coin value runs from after the "+" to the space: "+25 黄金豆" gives "25".
                intent.putExtra("jinbi", infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
                instance.startActivity(intent);
                break;
            case R.id.kantishiyemian_chengyuzhengque:
                // The watch-tip button opens the tip page, which swaps it for the close button.
                instance.startActivity(new Intent(instance, chengyuzhengquetishipage.class));
                break;
            // Continue and close share dismissResult.
            case R.id.jixu_chengyuzhengque:
            case R.id.guanbi_chengyuzhengque:
                dismissResult();
                break;
        }
    }

    /**
     * Empty, so back is ignored and only continue or close leave the page.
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
        // Posts SetChengyuZhengqueTimestampTask 300 ms after each pause.
        Handler handler = new Handler();
        handler.postDelayed(new SetChengyuZhengqueTimestampTask(this), 300);
    }

}
