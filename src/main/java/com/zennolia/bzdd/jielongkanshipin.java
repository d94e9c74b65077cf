/*
 * Shows a dialog that displays the "daan" extra and, when the jixu text is clicked, closes itself
 * and runs DismissTask on chengyujielongshibai's UI thread. On creation it also runs
 * HideResultTask there, so chengyujielongshibai.instance must already exist. onPause and onResume
 * share the 20-second splash check used by the other dialogs.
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
import ads.task.AdManager;
import app.tasks.HideResultTask;
import app.tasks.StampTimeTask;
import app.tasks.DismissTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class jielongkanshipin extends Activity implements View.OnClickListener, View.OnTouchListener{
    public static jielongkanshipin instance;
    public LinearLayout rootLayout;
    public TextView jixuText, xuanzeText;
    public Date lastResumeDate, resumeDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.jielongkanshipin, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        String xuanzetxt = getIntent().getStringExtra("daan");
        rootLayout = findViewById(R.id.root_jielongkanshipin);
        jixuText = findViewById(R.id.jixu_jielongkanshipin);
        jixuText.setOnClickListener(this);
        xuanzeText = findViewById(R.id.xuanze_jielongkanshipin);
        xuanzeText.setText(xuanzetxt);
        // HideResultTask is given this dialog and runs on chengyujielongshibai's UI thread; a null
        // chengyujielongshibai.instance would throw here.
        chengyujielongshibai.instance.runOnUiThread(new HideResultTask(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // A resume after 20 or more seconds with state "0" opens the splash screen once and then
        // clears the stored date.
        if (lastResumeDate != null && MainActivity.checkSplashOnResume) {
            String rewardState = MainActivity.adConfig.rewardState;
            if (rewardState != null && rewardState.equals("0")) {
                resumeDate = new Date();
                int seconds = AdManager.getInstance().secondsBetween(lastResumeDate, resumeDate);
                if (seconds >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                lastResumeDate = null;
                return;
            }
        }
        MainActivity.checkSplashOnResume = true;
    }

    @Override
    public void onBackPressed() {
            // The root layout is hidden first, and then the default back handling finishes the
            // activity.
            rootLayout.setVisibility(View.INVISIBLE);
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.jixu_jielongkanshipin) {
            // onBackPressed finishes this dialog before DismissTask is queued on the other screen.
            onBackPressed();
            chengyujielongshibai.instance.runOnUiThread(new DismissTask(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // StampTimeTask runs 300 ms after the pause with this activity.
        new Handler().postDelayed(new StampTimeTask(this), 300);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false, leaving any touch event unconsumed.
        view.getId();
        return false;
    }
}
