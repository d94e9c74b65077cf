/*
 * Full-screen tip page that draws under the status bar, pushes its header down by the status bar
 * height and schedules HeshuiTipTimerTask 200 ms after creation. The back control finishes it
 * through onBackPressed. On resume it sets MainActivity.currentActivity and may open
 * splashADActivity after a pause of 20 seconds or more. After each pause it posts a start-time
 * task 300 ms later.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.tasks.HeshuiTipStartTimeSetter;
import app.tasks.HeshuiTipTimerTask;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class heshuixiaotishi extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate before setLightStatusBar runs, because that method reads the window through
	 * it.
	 */
	public static heshuixiaotishi instance;
	public LinearLayout back_heshuixiaotishi,tiaozhengweizhi_heshuixiaotishi,tiaozhengweizhibottom_heshuixiaotishi;
	public Timer timer;
	/**
	 * When adRequested is true, every resume schedules a fresh 200 ms tip task on a new Timer; the old
	 * Timer reference is replaced without being cancelled here.
	 */
	public Boolean adRequested=false;
	public Date lastPauseTime, currentDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These flags let the layout extend behind the status bar, so the top margin set below
		// keeps tiaozhengweizhi clear of it.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.heshuixiaotishi);
		instance=this;
		setLightStatusBar();
		tiaozhengweizhibottom_heshuixiaotishi=findViewById(R.id.tiaozhengweizhibottom_heshuixiaotishi);
		back_heshuixiaotishi=findViewById(R.id.back_heshuixiaotishi);
		back_heshuixiaotishi.setOnClickListener(this);
		tiaozhengweizhi_heshuixiaotishi=findViewById(R.id.tiaozhengweizhi_heshuixiaotishi);
		LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance),0,0);
		tiaozhengweizhi_heshuixiaotishi.setLayoutParams(params);
		startTimer();
	}
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity=this;
		// The splash ad opens only when this screen was paused, the check is enabled,
		// adConfig.status is "0" and at least 20 seconds have passed; any other
		// path re-enables the check.
		if (lastPauseTime != null&&MainActivity.splashCheckEnabled){
			if (MainActivity.adConfig.status!=null&& MainActivity.adConfig.status.equals("0")){
				currentDate = new Date();
				if (AdManager.getInstance().secondsBetween(lastPauseTime, currentDate)>=20){
					Intent intent = new Intent(instance, splashADActivity.class);
					instance.startActivity(intent);
				}
				lastPauseTime=null;
			}else {
				MainActivity.splashCheckEnabled=true;
			}
		}else {
			MainActivity.splashCheckEnabled=true;
		}
		if (adRequested){
			timer = new Timer();
			timer.schedule(new HeshuiTipTimerTask(this), 200);
		}
	}

	/**
	 * Each call replaces timer with a new Timer. HeshuiTipTimerTask runs once, 200 ms later, on
	 * that Timer's own thread rather than the main thread.
	 */
	public final void startTimer() {
		timer = new Timer();
		timer.schedule(new HeshuiTipTimerTask(this), 200);
	}

	/**
	 * Dark status bar icons are requested only on API 23 and up. setSystemUiVisibility replaces
	 * the decor view's earlier flags with this one.
	 */
	public void setLightStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Window window = instance.getWindow();
			View decor = window.getDecorView();
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_heshuixiaotishi:
				onBackPressed();
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The task is given this activity and runs on the main looper 300 ms after the pause, so a
		// resume inside that window comes before it.
		new Handler().postDelayed(new HeshuiTipStartTimeSetter(this), 300);
	}
}
