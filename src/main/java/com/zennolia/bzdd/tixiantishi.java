/*
 * Shows a dialog-style activity whose title and button label come from the launching Intent's
 * "info" and "quedinginfo" extras. Tapping the button hides MainActivity's shared loading layout
 * and then closes the dialog through onBackPressed. The activity publishes itself through the
 * static instance and MainActivity.currentActivity, and it shares MainActivity.setGlobalExitFlag
 * with the app's other pages. onPause posts StampTixianTishiDateTask 300 ms later, and onResume
 * compares pauseTime with the current time to decide whether to open splashADActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.StampTixianTishiDateTask;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class tixiantishi extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static handle that is assigned in onCreate; onResume uses it as the Context for the splash
     * Intent.
     */
    public static tixiantishi instance;
    public TextView queding_tixiantishi;
    public TextView titleText;
    public ImageView danzhuEventImage;
    public LinearLayout root_linear_tixiantishi;

    // Set when the activity is paused, compared on resume
    public Date pauseTime;
    public Date resumeTime;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.tixiantishi,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        this.root_linear_tixiantishi = findViewById(R.id.root_tixiantishi);
        this.queding_tixiantishi = findViewById(R.id.queding_tixiantishi);
        this.queding_tixiantishi.setOnClickListener(this);
        this.danzhuEventImage = findViewById(R.id.danzhuevent_tixiantishi);
        this.danzhuEventImage.setOnClickListener(this);
        this.titleText = findViewById(R.id.title_tixiantishi);
        // A missing extra gives null, and TextView shows null as empty text.
        String message = getIntent().getStringExtra("info");
        this.titleText.setText(message);
        this.queding_tixiantishi = findViewById(R.id.queding_tixiantishi);
        String message2 = getIntent().getStringExtra("quedinginfo");
        this.queding_tixiantishi.setText(message2);
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Show the splash ad when returning after a long enough pause
        if (this.pauseTime != null && MainActivity.setGlobalExitFlag) {
            // The splash check runs only after a recorded pause while the global flag is set, and
            // only for adFlag "0". Any other case falls through and re-arms the flag at the end.
            if (MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
                this.resumeTime = new Date();
                // A gap of 25 seconds opens the splash; a gap of 19 seconds does not.
                if (AdManager.getInstance().secondsBetween(this.pauseTime, this.resumeTime) >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                // Clearing pauseTime makes the check fire at most once per recorded pause. The
                // early return leaves setGlobalExitFlag as it was.
                this.pauseTime = null;
                return;
            }
        }
        MainActivity.setGlobalExitFlag = true;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Hides the content first, then the default back handling finishes the activity.
        this.root_linear_tixiantishi.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queding_tixiantishi:
                // The shared layout may be null when no screen has published one, so it is
                // guarded.
                if (MainActivity.loadingLayout != null) {
                    MainActivity.loadingLayout.setVisibility(View.GONE);
                }
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        new Handler().postDelayed(new StampTixianTishiDateTask(this), 300L);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        }
        return false;
    }
}
