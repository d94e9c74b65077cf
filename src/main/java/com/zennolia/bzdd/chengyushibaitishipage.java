/*
 * Shows the tip page opened from chengyushibai, which hosts the cached root.dialogView. onCreate
 * attaches that view and runs ChengyushibaiDelayTask on the UI thread, or starts ReattachAdTask
 * every 100 ms when nothing is cached. dismissPage closes the page, frees root.dialogView and
 * drops zajindan from ActivityStack. Through chengyushibai.instance it then sets forceNoAd and
 * shows the close button in place of the watch button, so that page must still exist. onResume
 * repeats the splash-page check of the sibling pages.
 */
package com.zennolia.bzdd;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.ReattachAdTask;
import app.tasks.ChengyushibaiDelayTask;
import app.tasks.SetChengyuFailTimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyushibaitishipage extends Activity implements View.OnClickListener {

    public LinearLayout closeButton;
    public RelativeLayout rootLayout;
    public LinearLayout adContent;
    public Timer timer = new Timer();
    public static chengyushibaitishipage instance;
    public TextView waitText;
    public ImageView topImage;
    public ImageView bottomImage;

    public Date startDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.chengyushibaitishipage, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        adContent = (LinearLayout) findViewById(R.id.adcontent_chengyushibaitishipage);
        rootLayout = (RelativeLayout) findViewById(R.id.root_chengyushibaitishipage);
        closeButton = (LinearLayout) findViewById(R.id.guanbi_chengyushibaitishipage);
        closeButton.setOnClickListener(this);
        waitText = (TextView) findViewById(R.id.dengdai_chengyushibaitishipage);
        topImage = (ImageView) findViewById(R.id.shang_chengyushibaitishipage);
        bottomImage = (ImageView) findViewById(R.id.xia_chengyushibaitishipage);
        ActivityStack.getInstance().addActivity(instance);
        // Attaches only when dialogView has no parent; if it is held elsewhere, nothing is shown
        // and neither the task nor polling starts.
        if (root.dialogView != null) {
            adContent.removeAllViews();
            if (root.dialogView != null && root.dialogView.getParent() == null) {
                instance.adContent.addView(root.dialogView);
                // Runs after attachment so the task sees the view in place; on the UI thread,
                // runOnUiThread runs it immediately.
                showOnUiThread();
            }
        } else {
            // With no cached view, zajindan is removed from the stack and a task polls every 100 ms
            // starting at once.
            ActivityStack.getInstance().removeActivity(zajindan.class.getName());
            timer.schedule(new ReattachAdTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // A gap of 20 seconds or more, such as 21, opens splashADActivity when isReady is already
        // true and status is "0"; any other case sets isReady to true.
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
     * Runs in this order: hide, finish, free the cached view, drop zajindan, then update
     * chengyushibai.instance, which must be non-null or this throws.
     */
    public void dismissPage() {
        rootLayout.setVisibility(View.INVISIBLE);
        this.finish();
        this.detachCachedView();
        ActivityStack.getInstance().removeActivity(zajindan.class.getName());
        chengyushibai.instance.forceNoAd = true;
        chengyushibai.instance.watchVideoButton.setVisibility(View.GONE);
        chengyushibai.instance.closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Nulling root.dialogView makes the next tip page take the polling branch.
     */
    public void detachCachedView() {
        if (root.dialogView != null && root.dialogView.getParent() != null) {
            ((ViewGroup) root.dialogView.getParent()).removeView(root.dialogView);
            root.dialogView = null;
            adContent.removeAllViews();
        }
    }

    public void showOnUiThread() {
        instance.runOnUiThread(new ChengyushibaiDelayTask(this));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi_chengyushibaitishipage:
                dismissPage();
                break;
        }
    }

    /**
     * Empty, so back is ignored and dismissPage is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        // Posts SetChengyuFailTimestampTask 300 ms after each pause.
        super.onPause();
        Handler handler = new Handler();
        handler.postDelayed(new SetChengyuFailTimestampTask(this), 300);
    }

}
