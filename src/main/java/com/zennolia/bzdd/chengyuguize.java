/*
 * Dialog-style screen that shows the text passed in the "info" extra and uses "quedinginfo" as its
 * button label. Both the button and the back key hide the content and then finish the screen. On
 * resume it applies the same 20-second splash check as the other screens, and onPause posts
 * StampTimeTask6 after 300 ms.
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
import app.tasks.StampTimeTask6;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class chengyuguize
	extends Activity
	implements android.view.View.OnClickListener, android.view.View.OnTouchListener
{

	public static chengyuguize instance = null;
	public LinearLayout rootLayout;
	public Date pauseTime;
	public Date resumeTime;
	public TextView confirmButton;
	public TextView titleText; 

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    UiUtils.setupDialogWindow(this, R.layout.chengyuguize, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
		// Assigned before onResume uses chengyuguize.instance as the context for the splash
		// intent.
		chengyuguize.instance = this;
		this.rootLayout = (LinearLayout) this.findViewById(R.id.root_chengyuguize);
		this.confirmButton = (TextView) this.findViewById(R.id.queding_chengyuguize);
		this.confirmButton.setOnClickListener(this);
		this.titleText = (TextView) this.findViewById(R.id.title_chengyuguize);
		String  summary = this.getIntent().getStringExtra("info"); 
		this.titleText.setText(summary);
		this.confirmButton = (TextView) this.findViewById(R.id.queding_chengyuguize); 
	    String  message = this.getIntent().getStringExtra("quedinginfo"); 
		this.confirmButton.setText(message);
		
		}
	
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity = this;
		// Opens the splash screen when adMode is "0", checkSplash is true and at least 20 seconds
		// have passed since pauseTime. The pause time is cleared afterwards.
		if (this.pauseTime != null && MainActivity.checkSplash && MainActivity.adConfig.adMode!=null &&  MainActivity.adConfig.adMode.equals("0")) {
			this.resumeTime = new Date();
			final long secondsElapsed = AdManager.getInstance().secondsBetween(this.pauseTime, this.resumeTime);
			if (secondsElapsed >= 20) {
				final Intent intent = new Intent(chengyuguize.instance, splashADActivity.class);
				chengyuguize.instance.startActivity(intent);
			}
			this.pauseTime = null;
		}
		else {
			MainActivity.checkSplash = true;
		}
	}

	@Override
	public void onBackPressed() {
		// The content is hidden before the activity finishes.
		this.rootLayout.setVisibility(View.INVISIBLE);
		super.onBackPressed();
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent motionEvent) {
		switch (view.getId()) {
		    case R.id.queding_chengyuguize: {
				break;
		    }
		    default:
		}
		// Returning false leaves the event unconsumed, so normal click handling still runs.
		return false;
	}

	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
		   case R.id.queding_chengyuguize:
			// Shares the back-key path, so the content is hidden before finishing.
			this.onBackPressed();
			return;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();		
		// Posted on the main thread 300 ms after the screen pauses.
		new Handler().postDelayed(new StampTimeTask6(this), 300);
	}
	
}
