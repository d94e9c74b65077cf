/*
 * Shows a full-screen page whose top area is pushed below the status bar, with five close images
 * that start unclickable. It also holds the shared ad view root.menuView, freed from any earlier
 * parent before being added, or polls for it every 100 ms with ZajindanRefreshTask when none is
 * cached. GoldenEggVerifyTask runs on a new Timer 200 ms after creation, and again after each
 * resume while dianjiquanerdanjiang is true. Any close image leads to closePage, which frees the
 * shared view, drops yaoqianshu from ActivityStack, resets zajindan.instance and finishes through
 * Activity's default back handling. onPause and onResume follow the same 20-second splash rule as
 * the other dialogs.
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
import app.tasks.ShowRandomImageTask;
import app.tasks.ZajindanRefreshTask;
import app.tasks.GoldenEggVerifyTask;
import app.tasks.GoldenEggDateSetter;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zajindanzhenrenshenhe extends Activity implements View.OnClickListener {

    public static zajindanzhenrenshenhe instance;
    public ImageView close1,close2,close3,close4,close5;
	public LinearLayout adcontent,tiaozhengweizhi,tiaozhengweizhibottom;



    /**
     * When true, every resume schedules GoldenEggVerifyTask again 200 ms later; nothing in this
     * class sets it.
     */
    public Boolean dianjiquanerdanjiang = false;
    public Date startDate,endDate;
    /**
     * closetimer is replaced with a new Timer on each scheduling, both in scheduleClose and in
     * onResume.
     */
    public Timer timer = new Timer(),closetimer;





    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.zajindanzhenrenshenhe);
        instance = this;

        clearSystemUiFlags();


        close1 = (ImageView) findViewById(R.id.close1_zajindanzhenrenshenhe);
        close1.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so setClickable(false) must come after it.
        // The listener stays attached, but clicks are ignored until setClickable(true) is called;
        // the same holds for all five images.
        close1.setClickable(false);

        close2 = (ImageView) findViewById(R.id.close2_zajindanzhenrenshenhe);
        close2.setOnClickListener(this);
        close2.setClickable(false);

        close3 = (ImageView) findViewById(R.id.close3_zajindanzhenrenshenhe);
        close3.setOnClickListener(this);
        close3.setClickable(false);

        close4 = (ImageView) findViewById(R.id.close4_zajindanzhenrenshenhe);
        close4.setOnClickListener(this);
        close4.setClickable(false);

        close5 = (ImageView) findViewById(R.id.close5_zajindanzhenrenshenhe);
        close5.setOnClickListener(this);
        close5.setClickable(false);


        adcontent = (LinearLayout) findViewById(R.id.adcontent_zajindanzhenrenshenhe);
        tiaozhengweizhibottom = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_zajindanzhenrenshenhe);
        tiaozhengweizhi = (LinearLayout) findViewById(R.id.tiaozhengweizhi_zajindanzhenrenshenhe);


        // FILL_PARENT is the older name of MATCH_PARENT. Replacing the whole LayoutParams object
        // discards any margins set in the layout file.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);

        // 顶部留出状态栏高度
        params.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        tiaozhengweizhi.setLayoutParams(params);

        ActivityStack.getInstance().addActivity(instance);
        // The verification task is scheduled before the ad view is placed, on its own Timer 200 ms
        // later.
        scheduleClose();
        // Posted on the main thread 300 ms after creation.
        new  Handler().postDelayed(new ShowRandomImageTask(this), 300 );
        if(root.menuView != null){
            adcontent.removeAllViews();
            // The view may still sit in the container of an earlier page: addView needs it free.
            if (root.menuView.getParent() != null) {
                ((ViewGroup) root.menuView.getParent()).removeView(root.menuView);
            }
            instance.adcontent.addView(root.menuView);
        }else{

            // With no cached view, drops yaoqianshu from ActivityStack and polls with
            // ZajindanRefreshTask every 100 ms on the Timer thread.
            ActivityStack.getInstance().removeActivity(yaoqianshu.class.getName());

            timer.schedule(new ZajindanRefreshTask(this), 0,100);

        }
 

    }


    @Override
    public void onResume() {
        super.onResume();

        MainActivity.currentActivity = this;

        // 离开时间达到20秒则展示开屏页
        if(startDate!=null && MainActivity.trackBackground
                && MainActivity.zcgt.status!=null && MainActivity.zcgt.status.equals("0")){
            // Runs only when status is "0"; for example, a return after 30 seconds opens
            // splashADActivity. There is no early return here, so trackBackground is set only in
            // the else branch, and the scheduling below still runs.
            endDate = new Date();
            long second = AdManager.getInstance().secondsBetween(startDate, this.endDate);

            if(second>= 20){
                Intent intent = new Intent(instance,splashADActivity.class);
                instance.startActivity(intent);
            }
            startDate = null;

        }else{
            MainActivity.trackBackground = true;
        }

        // Each such resume creates a fresh Timer and overwrites closetimer.
        if(dianjiquanerdanjiang){
            closetimer = new Timer();
            closetimer.schedule(new GoldenEggVerifyTask(this),200);
        }

    }

    /**
     * Schedules one run of GoldenEggVerifyTask 200 ms later on a new Timer thread, not the UI
     * thread.
     */
    public final void scheduleClose(){
        closetimer = new Timer();
        closetimer.schedule(new GoldenEggVerifyTask(this),200);
    }

    /**
     * 关闭当前页面（可能通过关闭按钮触发）
     * 负责从容器移除视图并返回上级Activity
     */
    public void closePage(){
        // Frees the shared view only when it is attached, then resets zajindan.instance, which
        // must be non-null.
        if (root.menuView != null) {
            ViewGroup viewParent = (ViewGroup) root.menuView.getParent();
            if (viewParent != null) {
                viewParent.removeView(root.menuView);
                root.menuView = null;

                instance.adcontent.removeAllViews();
            }
        }

        ActivityStack.getInstance().removeActivity(yaoqianshu.class.getName());
        zajindan.instance.resetView();

        // Calls Activity's default back handling, which finishes the page, because this class's
        // own onBackPressed does nothing.
        super.onBackPressed();

    }




    /**
     * On API 23 and later, passes 0 to UiUtils.setSystemUiFlags after the window setup; earlier
     * versions keep whatever flags the setup applied.
     */
    public void clearSystemUiFlags(){
    	if(Build.VERSION.SDK_INT >= 23){
            UiUtils.setSystemUiFlags(instance, 0);
        }

    }
    
	/**
	 * Left empty so the back key does nothing; the page closes only through a close image.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override
	public void onClick(View v) {
		// All five close images share one branch, so any of them closes the page once it is
		// clickable.
		switch (v.getId()) {
            case R.id.close1_zajindanzhenrenshenhe:
            case R.id.close2_zajindanzhenrenshenhe:
            case R.id.close3_zajindanzhenrenshenhe:

            case R.id.close4_zajindanzhenrenshenhe:
            case R.id.close5_zajindanzhenrenshenhe:

                closePage();
                break;

		}
	}

    @Override
    public void onPause() {
        super.onPause();


        // Posted on the main thread 300 ms after pausing, like the timestamp tasks of the other
        // dialogs.
        new  Handler().postDelayed(new GoldenEggDateSetter(this), 300 );



    }

}
