/*
 * Shows a dialog-style tip page that hosts the view cached in root.contentView, and on close
 * updates the chengyujielongshibai page. onCreate either attaches the cached view and runs
 * ScheduleShowLevelRewardTask on the UI thread, or starts JielongFailTipTimerTask polling. The
 * static instance and the ActivityStack entry let other code reach the page. dismissPage undoes
 * the attachment and the stack entry and writes into chengyujielongshibai.instance, so that page
 * must already exist. onResume compares startDate with the current time to decide whether a splash
 * page opens.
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
import app.tasks.JielongFailTipTimerTask;
import app.tasks.ScheduleShowLevelRewardTask;
import app.tasks.SetChengyuTimestampTask;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyujielongshibaitishipage extends Activity implements View.OnClickListener {

    public LinearLayout closeButton;
    public RelativeLayout rootLayout;
    public LinearLayout adContent;
    public Timer timer = new Timer();
    /**
     * Static handle assigned in onCreate, so it always points at the most recently created page.
     */
    public static chengyujielongshibaitishipage instance;
    public TextView waitText;
    public ImageView topImage;
    public ImageView bottomImage;

    /**
     * Nothing in this class sets startDate to a non-null value; it is public, and onResume reads
     * it and then clears it.
     */
    public Date startDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window takes the full width and only the height its content needs.
        UiUtils.setupDialogWindow(this, R.layout.chengyujielongshibaitishipage, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        // Assigned before the lookups because the lines below register instance with ActivityStack
        // and attach through instance.adContent.
        instance = this;
        adContent = (LinearLayout) findViewById(R.id.adcontent_chengyujielongshibaitishipage);
        rootLayout = (RelativeLayout) findViewById(R.id.root_chengyujielongshibaitishipage);
        closeButton = (LinearLayout) findViewById(R.id.guanbi_chengyujielongshibaitishipage);
        closeButton.setOnClickListener(this);
        waitText = (TextView) findViewById(R.id.dengdai_chengyujielongshibaitishipage);
        topImage = (ImageView) findViewById(R.id.shang_chengyujielongshibaitishipage);
        bottomImage = (ImageView) findViewById(R.id.xia_chengyujielongshibaitishipage);
        ActivityStack.getInstance().addActivity(instance);
        // The cached view is attached only when it has no parent; if another page still holds it,
        // adContent stays empty and the reward task does not run.
        if (root.contentView != null) {
            // Removes any earlier children so the cached view is the only content.
            adContent.removeAllViews();
            if (root.contentView != null && root.contentView.getParent() == null) {
                instance.adContent.addView(root.contentView);
                showOnUiThread();
            }
        } else {
            // When no cached view exists yet, chengyu is removed from the activity
            // stack, and a task polls every 100 ms starting at once.
            ActivityStack.getInstance().removeActivity(chengyu.class.getName());
            timer.schedule(new JielongFailTipTimerTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // The splash page opens only when startDate is set, isReady is already true, config status
        // is "0" and at least 20 seconds have passed: a 25 second gap opens it, 19 does not. Every
        // other branch sets isReady to true, so a later resume can pass the first test.
        if (startDate != null) {
            if (MainActivity.isReady && MainActivity.config.status != null && MainActivity.config.status.equals("0")) {
                endDate = new Date();
                long seconds = AdManager.getInstance().secondsBetween(startDate, endDate);
                if (seconds >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                // Cleared whether or not the splash page opened, so the next resume does not
                // compare against the same start.
                startDate = null;
            } else {
                MainActivity.isReady = true;
            }
        } else {
            MainActivity.isReady = true;
        }
    }

    /**
     * Hides the page, finishes it, frees the cached view and drops chengyu from ActivityStack.
     * chengyujielongshibai.instance must be non-null or the last three lines throw.
     */
    public void dismissPage() {
        rootLayout.setVisibility(View.INVISIBLE);
        this.finish();
        this.detachCachedView();
        ActivityStack.getInstance().removeActivity(chengyu.class.getName());
        // Sets isover on the failure page, then shows its close button in place of the
        // watch-video button.
        chengyujielongshibai.instance.isover = true;
        chengyujielongshibai.instance.kantishiyemian.setVisibility(View.GONE);
        chengyujielongshibai.instance.guanbi.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only while the cached view is attached. It removes the view from whichever parent holds
     * it, not necessarily adContent, and nulls root.contentView so the next page takes the polling
     * branch.
     */
    public void detachCachedView() {
        if (root.contentView != null && root.contentView.getParent() != null) {
            ((ViewGroup) root.contentView.getParent()).removeView(root.contentView);
            root.contentView = null;
            adContent.removeAllViews();
        }
    }

    /**
     * onCreate runs on the UI thread, so runOnUiThread runs the task at once, after the view has
     * been attached.
     */
    public void showOnUiThread() {
        instance.runOnUiThread(new ScheduleShowLevelRewardTask(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi_chengyujielongshibaitishipage:
                dismissPage();
                break;
        }
    }

    /**
     * Left empty so the back key does nothing; the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Posts SetChengyuTimestampTask 300 ms after each pause, on a Handler bound to the main
     * thread's looper.
     */
    @Override
    public void onPause() {
        super.onPause();
        Handler handler = new Handler();
        handler.postDelayed(new SetChengyuTimestampTask(this), 300);
    }

}
