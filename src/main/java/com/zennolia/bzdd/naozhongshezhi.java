package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.task.AdManager;
import app.tasks.StampNaozhongDateTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

/** The water reminder setting: turns on the reminder at the eight check-in times, then confirms. */
public class naozhongshezhi extends Activity implements View.OnClickListener {
	public static naozhongshezhi instance;
	/**
	 * Eight times in the "HH:mm" form that heshuitixing.schedule parses.
	 */
	public static final String REMINDER_TIMES = "06:30,08:30,10:00,12:30,15:00,17:00,19:00,21:00";
	public LinearLayout back_naozhongshezhi;
	public TextView queding_naozhongshezhi;
	public Date startDate, nowDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.naozhongshezhi);
		instance = this;
		back_naozhongshezhi = findViewById(R.id.back_naozhongshezhi);
		back_naozhongshezhi.setOnClickListener(this);
		queding_naozhongshezhi = findViewById(R.id.queding_naozhongshezhi);
		queding_naozhongshezhi.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity = this;
		// Back from the background with a start stamp: after 20 seconds or more away a splash ad
		// opens. The stamp is then cleared, so one return shows at most one splash.
		if (startDate != null && MainActivity.splashCheckEnabled && MainActivity.adConfig.status != null && MainActivity.adConfig.status.equals("0")) {
			nowDate = new Date();
			if (AdManager.getInstance().secondsBetween(startDate, nowDate) >= 20) {
				startActivity(new Intent(instance, splashADActivity.class));
			}
			startDate = null;
		} else {
			// Without a stamp, the check is switched on for the next return.
			MainActivity.splashCheckEnabled = true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		new Handler().postDelayed(new StampNaozhongDateTask(this), 300);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_naozhongshezhi:
				onBackPressed();
				break;
			case R.id.queding_naozhongshezhi:
				// Times and the switch are set before schedule, which reads both from the user and
				// does nothing while the reminder is off.
				MainActivity.user.setReminderTime(REMINDER_TIMES);
				MainActivity.user.setNotifyEnabled(true);
				heshuitixing.schedule(this);
				startActivity(new Intent(instance, shezhichenggong.class));
				finish();
				break;
		}
	}
}
