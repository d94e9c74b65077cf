/*
 * Shows a dialog-style text screen. onCreate puts the intent's "info" extra in titleText and its
 * "quedinginfo" extra on the confirm button; zhuanpan's rules link supplies both. The confirm
 * button and the back key both close it through onBackPressed, which hides the root first. It
 * posts a timestamp task 300 ms after pausing. On resume, after 20 or more seconds away with
 * adSwitch "0", it starts the splash activity.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.SetZhuanpanshuomingTimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class zhuanpanshuoming extends Activity implements View.OnClickListener, View.OnTouchListener {
    public TextView confirmButton;
    public Date leaveTime;
    public LinearLayout rootLayout;
    public Date resumeTime;
    public TextView titleText;

    public static zhuanpanshuoming instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this,R.layout.zhuanpanshuoming, -1, -2, 0.85f);
        instance = this;
        rootLayout = findViewById(R.id.root_zhuanpanshuoming);
        confirmButton = findViewById(R.id.queding_zhuanpanshuoming);
        confirmButton.setOnClickListener(this);
        titleText = findViewById(R.id.title_zhuanpanshuoming);
        String extra = getIntent().getStringExtra("info");
        titleText.setText(extra);
        // The same button is looked up again before its label is set from the second extra.
        confirmButton = findViewById(R.id.queding_zhuanpanshuoming);
        extra = getIntent().getStringExtra("quedinginfo");
        confirmButton.setText(extra);

    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity.currentActivity = this;

        String adSwitch = MainActivity.config.adSwitch;
        // The check needs leaveTime, the checkSplashOnResume flag and adSwitch "0"; otherwise the
        // flag is set again so the next resume can check.
        if (leaveTime != null && MainActivity.checkSplashOnResume && adSwitch != null && adSwitch.equals("0")) {
            resumeTime = new Date();
            int n = AdManager.getInstance().secondsBetween(leaveTime, resumeTime);
            if (n >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            // Cleared after the check so one absence is measured once.
            leaveTime = null;
        } else {
            MainActivity.checkSplashOnResume = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Hiding the root before super.onBackPressed removes the content before the activity
        // finishes.
        rootLayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queding_zhuanpanshuoming:
                // The confirm button closes the screen the same way as the back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Handler mHandler = new Handler();
        mHandler.postDelayed(new SetZhuanpanshuomingTimestampTask(this), 300);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getId();
        // Returning false leaves the touch unconsumed.
        return false;
    }
}
