/*
 * Shows a dialog-style activity with a reward figure, a close image and a login entry. The reward
 * figure is built from AdManager.randomInt(23000, 39000) with a "+" in front. The login entry
 * clicks MineFragment.instance's bind item and moves root.instance's pager to page 3. The close
 * image hides the layout, finishes the activity and clears the static instance. Like the other
 * dialogs, it posts StampTimeRunnable 300 ms after onPause and may open splashADActivity on
 * resume.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.MineFragment;
import app.tasks.StampTimeRunnable;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class xinrentishi extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static handle that onBackPressed sets back to null, so any reader must allow for null.
     */
    public static xinrentishi instance = null;
    public ImageView danzhuEventImage;
    public ImageView closeImage;
    public LinearLayout rootLayout;
    public TextView rewardText;
    public TextView weixinLogin;

    // Set when the activity is paused, compared on resume
    public Date pauseTime;
    public Date resumeTime;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.xinrentishi,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        this.rootLayout = findViewById(R.id.root_xinrentishi);
        this.danzhuEventImage = findViewById(R.id.danzhuevent_xinrentishi);
        this.danzhuEventImage.setOnClickListener(this);
        this.closeImage = findViewById(R.id.guanbi_xinrentishi);
        this.closeImage.setOnClickListener(this);
        this.rewardText = findViewById(R.id.yujihuode_xinrentishi);
        // Appends the int to "+", so a value of 27514 is shown as "+27514".
        this.rewardText.setText(UiUtils.newBuilder("+").append(AdManager.getInstance().randomInt(23000, 39000)).toString());
        this.weixinLogin = findViewById(R.id.weixindenglu_xinrentishi);
        this.weixinLogin.setOnClickListener(this);
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Show the splash ad when returning after a long enough pause
        if (this.pauseTime != null && MainActivity.setGlobalExitFlag) {
            // The ad path needs a prior pause, the global flag and adFlag "0". Otherwise the flag
            // is set to true below.
            if (MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
                this.resumeTime = new Date();
                // Compares whole seconds: 20 or more opens the splash activity once.
                if (AdManager.getInstance().secondsBetween(this.pauseTime, this.resumeTime) >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                // Resetting pauseTime stops a later resume from reusing the same pause.
                this.pauseTime = null;
                return;
            }
        }
        MainActivity.setGlobalExitFlag = true;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        this.rootLayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();
        // Cleared after super.onBackPressed has started finishing, so the static handle no longer
        // points at a closing dialog.
        instance = null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi_xinrentishi:
                onBackPressed();
                return;
            case R.id.weixindenglu_xinrentishi:
                // Needs both MineFragment.instance and root.instance to be non-null. The dialog
                // itself stays open on this path.
                MineFragment.instance.bindWeixinItem.callOnClick();
                // Passing false switches to page 3 without the scroll animation.
                root.instance.viewPager.setCurrentItem(3, false);
                return;
            default:
                return;
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // The runnable is posted to the main thread's queue and runs 300 ms after the pause.
        new Handler().postDelayed(new StampTimeRunnable(this), 300L);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
        }
        return false;
    }
}
