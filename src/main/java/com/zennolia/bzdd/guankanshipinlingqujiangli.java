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

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.GuankanTimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class guankanshipinlingqujiangli extends Activity implements View.OnClickListener, View.OnTouchListener {
    public static guankanshipinlingqujiangli instance;

    public ImageView danzhuEventImage;
    public ImageView closeImage;
    public LinearLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.guankanshipinlingqujiangli,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85F);
        instance = this;
        rootLayout = findViewById(R.id.root_guankanshipinlingqujiangli);
        danzhuEventImage = findViewById(R.id.danzhuevent_guankanshipinlingqujiangli);
        // This image also gets the listener, but onClick has no case for its id, so tapping it
        // does nothing.
        danzhuEventImage.setOnClickListener(this);
        closeImage = findViewById(R.id.guanbi_guankanshipinlingqujiangli);
        closeImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanbi_guankanshipinlingqujiangli:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getId();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // All three must hold: a recorded startDate, checkSplashOnResume set, and adMode "0"
        // (checked for null first). For example, if secondsBetween gives 20, the splash opens.
        if (startDate != null && MainActivity.checkSplashOnResume
                && MainActivity.config.adMode != null && MainActivity.config.adMode.equals("0")) {
            nowDate = new Date();
            if (AdManager.getInstance().secondsBetween(startDate, nowDate) >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            // startDate is cleared after each check, so the next resume skips the splash unless
            // startDate is set again.
            startDate = null;
        } else {
            // Turns the check back on for the next resume when this one was skipped.
            MainActivity.checkSplashOnResume = true;
        }
    }

    public Date startDate;
    public Date nowDate;

    @Override
    public void onBackPressed() {
        // The root layout is hidden before super.onBackPressed finishes the page.
        rootLayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

        new Handler().postDelayed(new GuankanTimestampTask(this), 300);
    }
}
