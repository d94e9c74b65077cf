/*
 * Shows a dialog-style notice whose text comes from the "info" intent extra, with a confirm text
 * that is unclickable at creation. Five tasks are posted to the main thread one second apart, from
 * 1 s to 5 s, and the last one receives the "quedinginfo" extra. Confirming goes through
 * onBackPressed, which hides the root layout and closes the page. onPause posts PromoDateRunnable
 * after 300 ms, and onResume runs the startTime-based splash check.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.CountdownFourTask;
import app.tasks.CountdownThreeTask;
import app.tasks.CountdownTwoTask;
import app.tasks.CountdownOneTask;
import app.tasks.SetYingxiaoTextTask;
import app.tasks.PromoDateRunnable;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class yingxiaoshuoming extends Activity implements View.OnClickListener, View.OnTouchListener {

    public static yingxiaoshuoming instance = null;

    public LinearLayout root;
    public TextView title;// 提示信息
    public TextView queding;//确定按钮

    @Override
    public void onResume() {
        super.onResume();

        // The splash check runs only when startTime is set, checkSplashOnResume is true and
        // splashFlag is "0". Every other path sets checkSplashOnResume back to true.
        MainActivity.currentActivity = yingxiaoshuoming.this;
        if(startTime!=null){
            if (MainActivity.checkSplashOnResume) {
                if(MainActivity.config.splashFlag!=null&&MainActivity.config.splashFlag.equals("0")){
                    endTime = new Date();
                    long time = AdManager.getInstance().secondsBetween(startTime, endTime);
                    // The threshold is 20 seconds: 20 s opens splashADActivity, 19 s does not.
                    // startTime is cleared either way.
                    if (time >= 20) {
                        Intent intent = new Intent(instance, splashADActivity.class);
                        instance.startActivity(intent);
                    }
                    startTime = null;
                } else {
                    MainActivity.checkSplashOnResume = true;
                }
            } else {
                MainActivity.checkSplashOnResume = true;
            }
        } else {
            MainActivity.checkSplashOnResume = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口属性
        UiUtils.setupDialogWindow(this, R.layout.yingxiaoshuoming,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;

        root = findViewById(R.id.root_yingxiaoshuoming);
        queding = findViewById(R.id.queding_yingxiaoshuoming);
        queding.setOnClickListener(this);
        // This must come after setOnClickListener, which would otherwise leave the view clickable.
        queding.setClickable(false);
        title = findViewById(R.id.title_yingxiaoshuoming);

        // 设置提示内容
        String info = getIntent().getStringExtra("info");
        // A missing "info" extra gives null, and setText(null) shows empty text.
        title.setText(info);

        // 获取确定按钮
        queding = findViewById(R.id.queding_yingxiaoshuoming);

        // 获取确定按钮提示
        String quedinginfo = getIntent().getStringExtra("quedinginfo");

        // Delays are counted from now, so the tasks run at 1, 2, 3, 4 and 5 seconds. quedinginfo
        // is null if the extra was absent.
        new Handler().postDelayed(new CountdownFourTask(this), 1000);
        new Handler().postDelayed(new CountdownThreeTask(this), 2000);
        new Handler().postDelayed(new CountdownTwoTask(this), 3000);
        new Handler().postDelayed(new CountdownOneTask(this), 4000);
        new Handler().postDelayed(new SetYingxiaoTextTask(this, quedinginfo), 5000);

    }

    @Override
    public void onBackPressed() {
        // The root is hidden first so the dialog vanishes at once while the activity finishes.
        root.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queding_yingxiaoshuoming:
                // The confirm text uses the same close path as the back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final Handler handler = new Handler();
        handler.postDelayed(new PromoDateRunnable(this), 300);

    }

    public Date startTime, endTime;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        }
        return false;
    }
}
