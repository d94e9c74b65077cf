package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import ads.task.AdManager;
import app.tasks.StampTixianDateTask;
import app.ui.UiUtils;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

/** The withdrawal notes dialog: shows the "info" text and closes on its confirm button ("quedinginfo"). */
public class tixianshuoming extends Activity implements View.OnClickListener {
    public static tixianshuoming instance;
    public LinearLayout rootLayout;
    public TextView titleText;
    public TextView confirmText;
    public Date startDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.tixianshuoming, -1, -2, 0.85f);
        instance = this;
        rootLayout = findViewById(R.id.root_tixianshuoming);
        titleText = findViewById(R.id.title_tixianshuoming);
        // A missing extra gives null, which shows as empty text. The same holds for "quedinginfo".
        titleText.setText(getIntent().getStringExtra("info"));
        confirmText = findViewById(R.id.queding_tixianshuoming);
        confirmText.setText(getIntent().getStringExtra("quedinginfo"));
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // A return after 20 seconds or more since startDate opens the splash ad screen, and
        // startDate is cleared. The return skips setting the flag, which only the other path sets.
        if (startDate != null && MainActivity.setGlobalExitFlag
                && MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
            if (AdManager.getInstance().secondsBetween(startDate, new Date()) >= 20) {
                startActivity(new Intent(this, splashADActivity.class));
            }
            startDate = null;
            return;
        }
        MainActivity.setGlobalExitFlag = true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.queding_tixianshuoming) {
            // Confirm closes the dialog the same way as Back.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The content is hidden first, so it no longer shows while the activity finishes.
        rootLayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // StampTixianDateTask runs on the main thread 300 ms after the pause.
        new Handler().postDelayed(new StampTixianDateTask(this), 300L);
    }
}
