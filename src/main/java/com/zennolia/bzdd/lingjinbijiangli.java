/*
 * Shows a reward dialog whose text comes from the "info" extra and lets the user either close it
 * or ask for a doubled reward. onCreate puts the shared root.settingsView into adContainer at once
 * if it exists, and otherwise queues timed tasks that each receive this activity. The fanbei click
 * branches on MainActivity.config.mode to another page, a toast or a reward ad, tagged by
 * whichever of MainActivity.lingjinSlot or jinbiSlot is set. closeReward ends the screen, detaches
 * the shared view and resets that slot's bubble on HomeFragment or WaterFragment. onResume
 * compares startDate with the current time to decide whether to open splashADActivity.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.AttachLingjinRootView;
import app.tasks.AttachLingjinRootViewFourth;
import app.tasks.AttachLingjinRootViewRetry;
import app.tasks.AttachLingjinRootViewThird;
import app.tasks.HomeFragment;
import app.tasks.LingjinStartTimeSetter;
import app.tasks.LingjinViewReattacherA;
import app.tasks.LingjinViewReattacherB;
import app.tasks.LingjinViewReattacherC;
import app.tasks.LingjinViewReattacherD;
import app.tasks.PrizeViewSetup;
import app.tasks.WaterFragment;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class lingjinbijiangli extends Activity  implements View.OnClickListener, View.OnTouchListener {
	public LinearLayout adContainer;
	public ImageView danzhuEventView;
	public ImageView closeButton;
	public RelativeLayout loadingLayout;
	/**
	 * Static handle to the most recently created instance; onCreate sets it, and the click
	 * handlers start activities through it, so a newer instance replaces it.
	 */
	public static lingjinbijiangli instance;

	public TextView jixuText;
	public TextView fanbeiText;
	public TextView infoText;
	public ImageView shangImage;
	public ImageView xiaImage;
	
	/**
	 * startDate is read in onResume and cleared there once used; endDate only holds the resume
	 * time for that comparison.
	 */
	public Date startDate;
	public Date endDate;
	public RelativeLayout rootLayout;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		UiUtils.setupDialogWindow(this, R.layout.lingjinbijiangli,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85F);

		// Set before the branch below, which adds the shared view through instance.adContainer.
		instance = this;

		adContainer = findViewById(R.id.adcontent_lingjinbijiangli);
		loadingLayout = findViewById(R.id.loading_lingjinbijiangli);
		rootLayout = findViewById(R.id.root_lingjinbijiangli);
		//获取传入的参数
	    Intent intent = getIntent();
	    String s = intent.getStringExtra("info");

		danzhuEventView = (ImageView) this.findViewById(R.id.danzhuevent_lingjinbijiangli);
		danzhuEventView.setOnClickListener(this);
		jixuText = (TextView) this.findViewById(R.id.jixu_lingjinbijiangli);
		fanbeiText = (TextView) this.findViewById(R.id.fanbei_lingjinbijiangli);
		fanbeiText.setOnClickListener(this);
		infoText = (TextView) this.findViewById(R.id.info_lingjinbijiangli);
		// The fanbei click parses this text, so it must be one leading character, then the amount,
		// then a space.
		infoText.setText(s);
		
        closeButton = findViewById(R.id.guanbi_lingjinbijiangli);
        closeButton.setOnClickListener(this);
		
		shangImage = findViewById(R.id.shang_lingjinbijiangli);
		xiaImage = findViewById(R.id.xia_lingjinbijiangli);
		
		// Runs one second later on this thread's looper, with this activity passed in.
		new Handler().postDelayed(new PrizeViewSetup(this), 1000);
		
		// If the shared view exists, it is added only when it has no parent; if it is still
		// attached elsewhere, the container is left empty.
		if(root.settingsView != null) {
			adContainer.removeAllViews();
			if(root.settingsView.getParent() == null) {
				instance.adContainer.addView(root.settingsView);
			}
		}else{
			// Without the shared view, eight tasks are queued at 200, 400, 600, 800, 1000, 1500,
			// 2000 and 3000 ms after creation, each receiving this activity.
			new Handler().postDelayed(new LingjinViewReattacherA(this), 200);
			new Handler().postDelayed(new LingjinViewReattacherB(this), 400);
			new Handler().postDelayed(new LingjinViewReattacherC(this), 600);
			new Handler().postDelayed(new LingjinViewReattacherD(this), 800);
			new Handler().postDelayed(new AttachLingjinRootView(this), 1000);
			new Handler().postDelayed(new AttachLingjinRootViewRetry(this), 1500);
			new Handler().postDelayed(new AttachLingjinRootViewThird(this), 2000);
			new Handler().postDelayed(new AttachLingjinRootViewFourth(this), 3000);
		}
		
	}

	/**
	 * Left empty so the back key does nothing; the dialog closes only through the close button,
	 * which calls closeReward.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override  
	public boolean onTouch(View v, MotionEvent event) {
		
		switch (v.getId()) {
			case R.id.adcontent_lingjinbijiangli:
			default:
				break;
		}
		// Returning false leaves the touch unconsumed, so click listeners on the same view still
		// fire.
		return false; 
	}

    @Override
	public void onResume(){
		super.onResume();

		// Published so other code can reach the foreground activity and its loading overlay.
		MainActivity.currentActivity = this;
		MainActivity.loadingView = loadingLayout;
		
		// When startDate is set, resumeReady is true and mode is "0", the time since startDate
		// decides the outcome. Resuming 25 s later opens splashADActivity, while resuming 10 s
		// later does not. In both cases startDate is cleared and the method returns without
		// touching resumeReady; every other case marks resumeReady true.
		if (startDate != null) {
			if (MainActivity.resumeReady) {
				String mode = MainActivity.config.mode;
				if (mode != null && mode.equals("0")) {
					endDate = new Date();
					long seconds = AdManager.getInstance().secondsBetween(startDate,endDate);

					if (seconds >= 20) {
						Intent intent = new Intent(instance, splashADActivity.class);
						instance.startActivity(intent);
					}
					startDate = null;
					return;
				}
			}
		}
		MainActivity.resumeReady = true;
	}

	@Override
	public void onPause(){
		super.onPause();

		// Queued 300 ms after pausing; onResume acts only once startDate is non-null.
		new Handler().postDelayed(new LingjinStartTimeSetter(this), 300);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.guanbi_lingjinbijiangli:
			closeReward();
			break;
		case R.id.fanbei_lingjinbijiangli:
				// The loading overlay is shown first; of the branches below, only the mode "2"
				// branch hides it again.
				loadingLayout.setVisibility(View.VISIBLE);

				String fanbeino;
				if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 1) {
					if (HomeFragment.instance.coinEventIndex1 == null) {
						fanbeino = MainActivity.statusStore.coinBubble1;
					} else {
						fanbeino = HomeFragment.instance.coinEventIndex1 + "";
					}
				}else if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 2) {
					if (HomeFragment.instance.coinEventIndex2 == null) {
						fanbeino = MainActivity.statusStore.coinBubble2;
					} else {
						fanbeino = HomeFragment.instance.coinEventIndex2 + "";
					}
				}else if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 3) {
					if (HomeFragment.instance.coinEventIndex3 == null) {
						fanbeino = MainActivity.statusStore.coinBubble3;
					} else {
						fanbeino = HomeFragment.instance.coinEventIndex3 + "";
					}
				}else if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 4) {
					if (HomeFragment.instance.coinEventIndex4 == null) {
						fanbeino = MainActivity.statusStore.coinBubble4;
					} else {
						fanbeino = HomeFragment.instance.coinEventIndex4 + "";
					}
				}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 1) {
					if (WaterFragment.instance.lastSlotA == null) {
						fanbeino = MainActivity.statusStore.daka630;
					} else {
						fanbeino = WaterFragment.instance.lastSlotA + "";
					}
				}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 2) {
					if (WaterFragment.instance.lastSlotB == null) {
						fanbeino = MainActivity.statusStore.daka830;
					} else {
						fanbeino = WaterFragment.instance.lastSlotB + "";
					}
				}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 3) {
					if (WaterFragment.instance.lastSlotC == null) {
						fanbeino = MainActivity.statusStore.daka1000;
					} else {
						fanbeino = WaterFragment.instance.lastSlotC + "";
					}
				}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 4) {
					if (WaterFragment.instance.lastSlotD == null) {
						fanbeino = MainActivity.statusStore.daka1230;
					} else {
						fanbeino = WaterFragment.instance.lastSlotD + "";
					}
				}
				
				// Mode "1" hands the parsed amount to guanggaopage with info "lingjinbijiangli".
				// The amount must be followed by a space, because indexOf returning -1 makes
				// substring throw.
				if (MainActivity.config.mode != null && MainActivity.config.mode.equals("1")) {
					Intent intent = new Intent(instance, guanggaopage.class);
					intent.putExtra("info","lingjinbijiangli");
					// The amount runs from after the "+" to the space, so "+50 黄金豆" gives "50".
					intent.putExtra("jinbi",infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
					instance.startActivity(intent);
				} else if(MainActivity.config.mode != null && MainActivity.config.mode.equals("2")){
					loadingLayout.setVisibility(View.GONE);
					AdManager.getInstance().showToast(instance, "当前暂无奖励信息!");
				} else if (MainActivity.config.mode != null && MainActivity.config.mode.equals("0")) {
					// The reward ad's result names the slot, so jianglijieguo can hide and then close this screen.
					AdManager.getInstance().showRewardAd(MainActivity.lingjinSlot != null ? "jinbibushu" + MainActivity.lingjinSlot : "jinbiheshui" + MainActivity.jinbiSlot,
							infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
				}
			break;
		}
	}

	/**
	 * Closes the dialog and resets the bubble that opened it. Order matters here: the slot fields
	 * are read before they are nulled, and the layouts hidden here are GONE before the visibility
	 * checks. As a result, only bubbles still showing get their event image shown again.
	 */
	public void closeReward() {
		loadingLayout.setVisibility(View.INVISIBLE);
		rootLayout.setVisibility(View.INVISIBLE);
		finish();
		detachRootView();
		// Drops the entry keyed by class name after finish() has been requested.
		ActivityStack.getInstance().removeActivity(lingjinbijiangli.class.getName());

		// For the matching slot, clears the animation, drops every pending callback and message on
		// that slot's handler, hides the layout and sets its event flag to true.
		if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 1) {
			//清理动画
			HomeFragment.instance.coinLayout1.clearAnimation();
			HomeFragment.instance.coinHandler1.removeCallbacksAndMessages(null);
			HomeFragment.instance.coinLayout1.setVisibility(View.GONE);
			HomeFragment.instance.coinEventFlag1 = true;
		}else if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 2) {
			//清理动画
			HomeFragment.instance.coinLayout2.clearAnimation();
			HomeFragment.instance.coinHandler2.removeCallbacksAndMessages(null);
			HomeFragment.instance.coinLayout2.setVisibility(View.GONE);
			HomeFragment.instance.coinEventFlag2 = true;
		}else if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 3) {
			//清理动画
			HomeFragment.instance.coinLayout3.clearAnimation();
			HomeFragment.instance.coinHandler3.removeCallbacksAndMessages(null);
			HomeFragment.instance.coinLayout3.setVisibility(View.GONE);
			HomeFragment.instance.coinEventFlag3 = true;
		}else if(MainActivity.lingjinSlot != null && MainActivity.lingjinSlot == 4) {
			//清理动画
			HomeFragment.instance.coinLayout4.clearAnimation();
			HomeFragment.instance.coinHandler4.removeCallbacksAndMessages(null);
			HomeFragment.instance.coinLayout4.setVisibility(View.GONE);
			HomeFragment.instance.coinEventFlag4 = true;
		}

		// Checked separately from lingjinSlot, so if both are set, both bubbles are reset.
		if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 1) {
			//清理动画
			WaterFragment.instance.jinbi1Layout.clearAnimation();
			WaterFragment.instance.jinbiHandler1.removeCallbacksAndMessages(null);
			WaterFragment.instance.jinbi1Layout.setVisibility(View.GONE);
			WaterFragment.instance.jinbiFlag1 = true;
		}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 2) {
			//清理动画
			WaterFragment.instance.jinbi2Layout.clearAnimation();
			WaterFragment.instance.jinbiHandler2.removeCallbacksAndMessages(null);
			WaterFragment.instance.jinbi2Layout.setVisibility(View.GONE);
			WaterFragment.instance.jinbiFlag2 = true;
		}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 3) {
			//清理动画
			WaterFragment.instance.jinbi3Layout.clearAnimation();
			WaterFragment.instance.jinbiHandler3.removeCallbacksAndMessages(null);
			WaterFragment.instance.jinbi3Layout.setVisibility(View.GONE);
			WaterFragment.instance.jinbiFlag3 = true;
		}else if(MainActivity.jinbiSlot != null && MainActivity.jinbiSlot == 4) {
			//清理动画
			WaterFragment.instance.jinbi4Layout.clearAnimation();
			WaterFragment.instance.jinbiHandler4.removeCallbacksAndMessages(null);
			WaterFragment.instance.jinbi4Layout.setVisibility(View.GONE);
			WaterFragment.instance.jinbiFlag4 = true;
		}

		// Cleared only after both resets, so the next dialog starts with no slot.
		MainActivity.lingjinSlot = null;
		MainActivity.jinbiSlot = null;


		// Runs unconditionally, so HomeFragment.instance and WaterFragment.instance must both be
		// non-null here.
		if (HomeFragment.instance.coinLayout1.getVisibility() == View.VISIBLE) {
			HomeFragment.instance.coinEvent1Image.setVisibility(View.VISIBLE);
		}
		if (HomeFragment.instance.coinLayout2.getVisibility() == View.VISIBLE) {
			HomeFragment.instance.coinEvent2Image.setVisibility(View.VISIBLE);
		}
		if (HomeFragment.instance.coinLayout3.getVisibility() == View.VISIBLE) {
			HomeFragment.instance.coinEvent3Image.setVisibility(View.VISIBLE);
		}
		if (HomeFragment.instance.coinLayout4.getVisibility() == View.VISIBLE) {
			HomeFragment.instance.coinEvent4Image.setVisibility(View.VISIBLE);
		}

		if (WaterFragment.instance.jinbi1Layout.getVisibility() == View.VISIBLE) {
			WaterFragment.instance.jinbiEvent1View.setVisibility(View.VISIBLE);
		}
		if (WaterFragment.instance.jinbi2Layout.getVisibility() == View.VISIBLE) {
			WaterFragment.instance.jinbiEvent2View.setVisibility(View.VISIBLE);
		}
		if (WaterFragment.instance.jinbi3Layout.getVisibility() == View.VISIBLE) {
			WaterFragment.instance.jinbiEvent3View.setVisibility(View.VISIBLE);
		}
		if (WaterFragment.instance.jinbi4Layout.getVisibility() == View.VISIBLE) {
			WaterFragment.instance.jinbiEvent4View.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * Acts only when the shared view has a parent: it is removed, root.settingsView is nulled, and
	 * the next onCreate takes the delayed-task path. A view with no parent is kept.
	 */
	public void detachRootView() {
		if(root.settingsView != null) {
			if(root.settingsView.getParent() != null) {
				((ViewGroup) root.settingsView.getParent()).removeView(root.settingsView);
				root.settingsView = null;
				adContainer.removeAllViews();
			}
		}
	}
	
}
