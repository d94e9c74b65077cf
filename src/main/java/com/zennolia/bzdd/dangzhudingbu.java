/*
 * Shows the dangzhudingbu layout in a full-width, wrap-height window with no dimming, and uses the
 * same pause/resume splash-ad check as the other screens.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import app.tasks.ResumeDelayRunnable;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class dangzhudingbu extends Activity implements View.OnClickListener {

	public static dangzhudingbu instance;
	public Date pauseTime;
	public Date resumeTime;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dangzhudingbu);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setDimAmount(0);
		// FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		instance = this;
		
	}

	
	
	
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity = this;
		//是否启动广告页
		if (pauseTime != null && MainActivity.splashEnabled == true && MainActivity.config.mode != null && MainActivity.config.mode.equals("0")) {
			resumeTime = new Date();
			
			if (AdManager.getInstance().secondsBetween(pauseTime, resumeTime) >= 20){
				Intent intent = new Intent(instance, splashADActivity.class);

				instance.startActivity(intent);
			}
			
			pauseTime = null;
			
			
		} else {
			MainActivity.splashEnabled = true;
		}
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// ResumeDelayRunnable runs 300 ms after each pause.
		new Handler().postDelayed(new ResumeDelayRunnable(this), 300);
		
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	@Override
	public void onClick(View v) {
		// No view ids are handled, so every click falls to default.
		switch (v.getId()) {
			
		default:
			break;
		}
		
	}
}
