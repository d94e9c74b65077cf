package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.task.AdManager;
import app.tasks.AttachViewTimer2;
import app.tasks.ClickTask;
import app.tasks.ClickTask2;
import app.tasks.ClickTask3;
import app.tasks.ClickTask4;
import app.tasks.ShowButtonsTask;
import app.tasks.StampTimeTask4;
import app.tasks.core.util.ActivityStack;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

/** Confirms that the water reminder is set; every way out returns to the water tab. */
public class shezhichenggong extends Activity implements View.OnClickListener {
	public static shezhichenggong instance;
	public View hintView;
	public LinearLayout contentLayout, adContainer;
	public TextView okButton, option1Button, option2Button;
	public Timer timer = new Timer();
	public Date startDate, nowDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog is sized to the full width, the height of its content, and the 0.85 factor
		// UiUtils takes.
		UiUtils.setupDialogWindow(this, R.layout.shezhichenggong, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85F);
		instance = this;
		ActivityStack.getInstance().addActivity(this);
		hintView = findViewById(R.id.tishi_shezhichenggong);
		contentLayout = findViewById(R.id.content_shezhichenggong);
		adContainer = findViewById(R.id.adcontent_shezhichenggong);
		okButton = findViewById(R.id.queding_shezhichenggong);
		okButton.setOnClickListener(this);
		option1Button = findViewById(R.id.xuanxiang1_shezhichenggong);
		option1Button.setOnClickListener(this);
		option2Button = findViewById(R.id.xuanxiang2_shezhichenggong);
		option2Button.setOnClickListener(this);
		new Handler().postDelayed(new ShowButtonsTask(this), 1000);
		// root.exitView is one view shared between screens, and a view can have only one parent.
		// It is attached here only while it is free; otherwise AttachViewTimer2 retries every 100
		// ms, starting at once.
		if (root.exitView != null && root.exitView.getParent() == null) {
			adContainer.addView(root.exitView);
		} else {
			timer.schedule(new AttachViewTimer2(this), 0, 100);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity = this;
		MainActivity.currentScreen = this;
		// A return after 20 seconds or more since startDate opens the splash ad screen. startDate
		// is then cleared, so each absence counts once. On the other path the flag is set, so a
		// later resume can check.
		if (startDate != null && MainActivity.splashCheckEnabled && MainActivity.adConfig.status != null && MainActivity.adConfig.status.equals("0")) {
			nowDate = new Date();
			if (AdManager.getInstance().secondsBetween(startDate, nowDate) >= 20) {
				startActivity(new Intent(instance, splashADActivity.class));
			}
			startDate = null;
		} else {
			MainActivity.splashCheckEnabled = true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// StampTimeTask4 runs on the main thread 300 ms after the pause, not during it.
		new Handler().postDelayed(new StampTimeTask4(this), 300);
	}

	@Override
	public void onBackPressed() {
		// Back leaves through close() like the buttons, so the timer and the shared view are
		// handled the same way.
		close(new ClickTask4(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.queding_shezhichenggong:
				close(new ClickTask(this));
				break;
			case R.id.xuanxiang1_shezhichenggong:
				close(new ClickTask2(this));
				break;
			case R.id.xuanxiang2_shezhichenggong:
				close(new ClickTask3(this));
				break;
		}
	}

	/**
	 * Every exit passes through here. The timer is cancelled so AttachViewTimer2 stops retrying.
	 * exitView is detached only from this adContainer, which frees it for the next screen.
	 * toWaterTab runs 300 ms after finish().
	 */
	public final void close(Runnable toWaterTab) {
		timer.cancel();
		if (root.exitView != null && root.exitView.getParent() == adContainer) {
			adContainer.removeView(root.exitView);
		}
		ActivityStack.getInstance().removeActivity(this);
		finish();
		new Handler().postDelayed(toWaterTab, 300);
	}
}
