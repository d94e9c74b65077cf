/*
 * Shows a tip dialog holding the shared ad view root.menuView. When no view is cached yet, it
 * polls with ZajindanTipTimerTask every 100 ms instead. It registers itself in ActivityStack and
 * follows the same leave-and-return rule as the reward dialog: onPause posts
 * SetZajindanTimestampTask, and onResume opens splashADActivity after 20 seconds away. Closing
 * frees the shared view and updates the zajindanjiangli dialog through its static instance, so
 * that dialog must still exist when this one closes.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.ZajindanTipTimerTask;
import app.tasks.ScheduleShowResultTask;
import app.tasks.SetZajindanTimestampTask;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zajindantishipage extends Activity implements View.OnClickListener {

	/**
	 * Points to the latest created tip page; showOnUiThread uses it to reach the UI thread.
	 */
	public static  zajindantishipage  instance;
	public RelativeLayout rootLayout;
	public TextView dengdai;
	public LinearLayout quxiao,adcontent;

	public Date startDate,endDate;

	public Timer timer = new Timer();

	@Override
	public void onCreate(Bundle arg0) {

		super.onCreate(arg0);
		
        UiUtils.setupDialogWindow(this, R.layout.zajindantishipage, -1, -2,0.85f);
		instance = this;

		adcontent = (LinearLayout) findViewById(R.id.adcontent_zajindantishipage);

		rootLayout = (RelativeLayout) findViewById(R.id.root_zajindantishipage);
		// quxiao is bound to the layout's guanbi view and is the only click target this page
		// registers.
		quxiao = (LinearLayout) findViewById(R.id.guanbi_zajindantishipage);
        quxiao.setOnClickListener(this);
		dengdai = (TextView) findViewById(R.id.dengdai_zajindantishipage);

		// Registering with the page registry lets this page be finished by its class name.
		ActivityStack.getInstance().addActivity(instance);


		// Takes the cached menu view only if it is free, because addView throws for a view that
		// already has a parent.
		if(root.menuView != null){
			adcontent.removeAllViews();
			if (root.menuView != null) {
				ViewGroup parent = (ViewGroup) root.menuView.getParent();
				if(parent==null){
					instance.adcontent.addView(root.menuView);
					showOnUiThread();
				}
			}
		}else{


			// With no cached view, any yaoqianshu entry is dropped from the registry before
			// polling starts every 100 ms on the Timer thread.
			ActivityStack.getInstance().removeActivity(yaoqianshu.class.getName());

			timer.schedule(new ZajindanTipTimerTask(this), 0,100);

		}
	}
	
	/**
	 * Left empty so the back key does nothing; the page closes only through quxiao.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.guanbi_zajindantishipage:
            	dismissPage();
            	break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		MainActivity.currentActivity = this;
		// 离开时间达到20秒则展示开屏页
		if(startDate!=null && MainActivity.trackBackground){

			// The same 20-second rule as the reward dialog applies: with status "0", the check
			// clears startDate and returns without setting trackBackground.
			if(MainActivity.zcgt.status!=null ){
				if(MainActivity.zcgt.status.equals("0")){
					endDate = new Date();
					long second = AdManager.getInstance().secondsBetween(startDate, endDate);

					if(second>= 20){
						Intent intent = new Intent(instance,splashADActivity.class);
						instance.startActivity(intent);

					}
					startDate = null;
					return;

				}
			}

		}
		MainActivity.trackBackground = true;



    }

    @Override
    public void onPause() {
        super.onPause();

		// Posted on the main thread 300 ms after pausing.
		new Handler().postDelayed(new SetZajindanTimestampTask(this), 300);

    }


	/**
	 * 关闭页面（可能通过按钮或广告上的关闭按钮触发）
	 * 重置相关视图、广告状态及显示内容
	 */
	public void dismissPage(){
		// Finishes first, then frees the shared view and updates zajindanjiangli.instance, which
		// must be non-null. That dialog gets huiping set and its tip link swapped for its close
		// image.
		rootLayout.setVisibility(View.INVISIBLE);
		finish();

		detachCachedView();

		ActivityStack.getInstance().removeActivity(yaoqianshu.class.getName());

		zajindanjiangli.instance.huiping = true;
		zajindanjiangli.instance.kantishiyemian.setVisibility(View.GONE);
		zajindanjiangli.instance.guanbi.setVisibility(View.VISIBLE);
	}


	/**
	 * Frees root.menuView only when it is attached, so a later page can add it again; a view with
	 * no parent stays cached.
	 */
	public void detachCachedView() {
		if (root.menuView != null) {
			ViewGroup viewParent = (ViewGroup) root.menuView.getParent();
			if (viewParent != null) {
				viewParent.removeView(root.menuView);
				root.menuView = null;
				adcontent.removeAllViews();
			}
		}
	}

	/**
	 * Called once the ad view is attached, from onCreate or the polling task. The result task is
	 * then posted to the UI thread.
	 */
	public void showOnUiThread() {
		// 确保UI操作在主线程中执行
		zajindantishipage.instance.runOnUiThread(new ScheduleShowResultTask(this));
	}


}
