/*
 * Full-screen activity that shows the shared view in root.currentActivityView inside its own
 * container. If that view is absent, it finishes chengyujielong and polls every 100 ms through
 * RefreshRootViewTask2. Any of the five close buttons runs closeAndExit, which detaches the shared
 * view and clears it. closeAndExit also finishes chengyujielong, resets the spin on
 * zhuanpan.instance and closes this screen. On resume, a pause of 20 seconds or more can open
 * splashADActivity, depending on MainActivity flags and config.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.UiUtils;
import app.tasks.core.util.ActivityStack;
import ads.task.AdManager;
import app.tasks.RandomImageShower2;
import app.tasks.RefreshRootViewTask2;
import app.tasks.ZhuanpanCheckAdTask;
import app.tasks.StampTimeRunnable3;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zhuanpanzhenrenshenhe extends Activity implements View.OnClickListener {

	/**
	 * Runs RefreshRootViewTask2 every 100 ms, starting at once, when no shared view exists at
	 * creation.
	 */
	public Timer delayTimer = new Timer();
	
	public LinearLayout adContentLayout, positionLayout, bottomLayout;
	public ImageView closeButton1, closeButton2, closeButton3, closeButton4, closeButton5;
	
	public Timer timer;
	
	public Date pauseDate, resumeDate;
	/**
	 * When true, onResume schedules a fresh ZhuanpanCheckAdTask; this class only initializes it to
	 * false.
	 */
	public Boolean restartTimer = false;
	
	public static zhuanpanzhenrenshenhe instance = null;
	
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
				R.layout.zhuanpanzhenrenshenhe);

		// The static instance must be set first, because getStatusBarHeight(instance) and
		// clearSystemUiFlags read it.
		instance = this;
		
		clearSystemUiFlags();
		
		closeButton1 = (ImageView) findViewById(R.id.close1_zhuanpanzhenrenshenhe);
		closeButton1.setOnClickListener(this);
		// setOnClickListener makes a view clickable, so setClickable(false) must come after it for
		// the buttons to start disabled.
		closeButton1.setClickable(false);
		
		closeButton2 = (ImageView) findViewById(R.id.close2_zhuanpanzhenrenshenhe);
		closeButton2.setOnClickListener(this);
		closeButton2.setClickable(false);
		
		closeButton3 = (ImageView) findViewById(R.id.close3_zhuanpanzhenrenshenhe);
		closeButton3.setOnClickListener(this);
		closeButton3.setClickable(false);
		
		closeButton4 = (ImageView) findViewById(R.id.close4_zhuanpanzhenrenshenhe);
		closeButton4.setOnClickListener(this);
		closeButton4.setClickable(false);
		
		closeButton5 = (ImageView) findViewById(R.id.close5_zhuanpanzhenrenshenhe);
		closeButton5.setOnClickListener(this);
		closeButton5.setClickable(false);
		
		adContentLayout = (LinearLayout) findViewById(R.id.adcontent_zhuanpanzhenrenshenhe);
		bottomLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_zhuanpanzhenrenshenhe);
		
		positionLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhi_zhuanpanzhenrenshenhe);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The window is laid out with FLAG_LAYOUT_NO_LIMITS, so a top margin equal to the status
		// bar height keeps the content below the status bar.
		layoutParams.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
		positionLayout.setLayoutParams(layoutParams);
		
		// Registration lets ActivityStack.finishActivity reach this screen by class name.
		ActivityStack.getInstance().addActivity(instance);
		
		startTimer();
		
		Handler handler = new Handler();
        handler.postDelayed(new RandomImageShower2(this), 300);
		
		// An existing shared view is reused, detached first from the container of an earlier
		// page. Otherwise chengyujielong is finished and RefreshRootViewTask2 polls every 100 ms.
		if(root.currentActivityView != null){
			adContentLayout.removeAllViews();
			// A View can have only one parent, and addView throws if the view is still attached to
			// an earlier page's container.
			if (root.currentActivityView.getParent() != null) {
				((ViewGroup) root.currentActivityView.getParent()).removeView(root.currentActivityView);
			}
        	instance.adContentLayout.addView(root.currentActivityView);
        }else{
        	ActivityStack.getInstance().finishActivity(chengyujielong.class.getName());
        	
        	delayTimer.schedule(new RefreshRootViewTask2(this), 0, 100);
        }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		MainActivity.currentActivity = this;
		
		String switchOpen;
		// The splash check needs a recorded pause, allowSplash set, and a splashSwitch of "0". The
		// short-circuit order keeps equals from running on a null switch value.
		if((pauseDate != null) && MainActivity.allowSplash && ((switchOpen = MainActivity.appConfig.splashSwitch) != null) && (switchOpen.equals("0"))){
			resumeDate = new Date();
			int seconds = AdManager.getInstance().secondsBetween(pauseDate, resumeDate);
			// For example, a pause of 25 seconds opens the splash screen, while one of 10 seconds
			// does not.
			if(seconds >= 20){
				Intent intent = new Intent(instance, splashADActivity.class);
				instance.startActivity(intent);
			}
			// Clearing pauseDate means each pause is measured at most once.
			pauseDate = null;
        }else{
        	MainActivity.allowSplash = true;
        }
		
		if(restartTimer){
			// A new Timer is made each time, so an earlier one is not reused.
			timer = new Timer();
			timer.schedule(new ZhuanpanCheckAdTask(this), 200);
		}
	}
	
	public final void startTimer(){
		timer = new Timer();
		timer.schedule(new ZhuanpanCheckAdTask(this), 200);
	}
	
	public void closeAndExit(){
		if(root.currentActivityView != null){
			ViewGroup vp = (ViewGroup) root.currentActivityView.getParent();
    		// root.currentActivityView is cleared only when the view still had a parent; a
    		// detached view stays referenced.
    		if(vp != null) {
    			vp.removeView(root.currentActivityView);
    			root.currentActivityView = null;
    		
    			instance.adContentLayout.removeAllViews();
    		}
    		
    	}
		
		ActivityStack.getInstance().finishActivity(chengyujielong.class.getName());
		
		// Requires zhuanpan.instance to be non-null at this point.
		zhuanpan.instance.resetSpin();
		
		// Calls the superclass directly, since this class's own onBackPressed does nothing.
		super.onBackPressed();
	}
	
	
	public void clearSystemUiFlags() {
        // Runs only on API 23 or later.
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, 0);
        }
    }
	
	// Back is ignored; the screen closes only through its close buttons
	@Override
	public void onBackPressed() {
	}
	
	@Override
	public void onClick(View v) {
		// All five close buttons share one action.
		switch (v.getId()) {
		case R.id.close1_zhuanpanzhenrenshenhe:
		case R.id.close2_zhuanpanzhenrenshenhe:
		case R.id.close3_zhuanpanzhenrenshenhe:
		case R.id.close4_zhuanpanzhenrenshenhe:
		case R.id.close5_zhuanpanzhenrenshenhe:
			closeAndExit();
			break;
		default:
			break;
		}

	}

	public void onPause() {
		super.onPause();
		
        Handler handler = new Handler();
        // StampTimeRunnable3 runs 300 ms after the pause, on the thread that created this Handler.
        handler.postDelayed(new StampTimeRunnable3(this), 300);
	}
	
	
}
