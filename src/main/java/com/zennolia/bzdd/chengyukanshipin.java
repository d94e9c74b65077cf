/*
 * Shows a dialog that lists four answers passed in the intent, with a continue button. On creation
 * it runs HideChengyuViewsTask through chengyushibai.instance. On continue it closes itself and
 * runs StopChengyuTask the same way, so chengyushibai.instance must be set before this page opens.
 * onResume holds the same splash-page check as the sibling pages.
 */
package com.zennolia.bzdd;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.HideChengyuViewsTask;
import app.tasks.StampChengyuDateTask;
import app.tasks.StopChengyuTask;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class chengyukanshipin extends Activity implements View.OnClickListener, View.OnTouchListener {

    public LinearLayout rootLayout;
    public TextView continueButton;
    public static chengyukanshipin instance;
    public TextView optionOne;
    public TextView optionTwo;
    public TextView optionThree;
    public TextView optionFour;

    public Date startDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.chengyukanshipin, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        // Extras "daan1" to "daan4" fill the four option views in order. A missing extra gives
        // null, which setText shows as empty text.
        String option1 = getIntent().getStringExtra("daan1");
        String option2 = getIntent().getStringExtra("daan2");
        String option3 = getIntent().getStringExtra("daan3");
        String option4 = getIntent().getStringExtra("daan4");
        rootLayout = (LinearLayout) findViewById(R.id.root_chengyukanshipin);
        continueButton = (TextView) findViewById(R.id.jixu_chengyukanshipin);
        continueButton.setOnClickListener(this);
        optionOne = (TextView) findViewById(R.id.xuanze1_chengyukanshipin);
        optionTwo = (TextView) findViewById(R.id.xuanze2_chengyukanshipin);
        optionThree = (TextView) findViewById(R.id.xuanze3_chengyukanshipin);
        optionFour = (TextView) findViewById(R.id.xuanze4_chengyukanshipin);
        optionOne.setText(option1);
        optionTwo.setText(option2);
        optionThree.setText(option3);
        optionFour.setText(option4);
        // Both activities share the main thread, so runOnUiThread runs the task at once, before
        // onCreate returns.
        chengyushibai.instance.runOnUiThread(new HideChengyuViewsTask(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Same rule as the sibling pages: a gap of 20 seconds or more opens splashADActivity only
        // if isReady was already true and status is "0"; otherwise isReady becomes true.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jixu_chengyukanshipin:
                // The page is hidden and closed first, then StopChengyuTask runs synchronously on
                // the shared main thread.
                onBackPressed();
                chengyushibai.instance.runOnUiThread(new StopChengyuTask(this));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        rootLayout.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        }
        return false;
    }

    @Override
    public void onPause() {
        // Posts StampChengyuDateTask 300 ms after each pause.
        super.onPause();
        Handler handler = new Handler();
        handler.postDelayed(new StampChengyuDateTask(this), 300);
    }

}
