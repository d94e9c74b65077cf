/*
 * Runs a pick-four-of-ten tile round: tapping one of ten tiles copies its text into the first
 * empty of four answer slots and records it in selection, and tapping a filled slot clears it and
 * re-enables one matching tile. When four texts are picked, tile input is locked and delayed tasks
 * take over checking. The claim button skips the round, opening a result screen and sending a
 * reward request. State is shared through the static instance, MainActivity's static userInfo,
 * adConfig and database, and the static root.contentView ad view, which is moved between parents.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.ui.UiUtils;
import ads.task.CoinRequest;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.model.StepData;
import app.tasks.ChengyuPostTask;
import app.tasks.ChengyuUpdateNotifyTask;
import app.tasks.LaunchChengyuRunnable;
import app.tasks.ChengyuUpdateRunnable;
import app.tasks.CheckAnswerTask;
import app.tasks.ChengyuBottomAdTask;
import app.tasks.StampTimeTask2;
import app.tasks.UpdateResultTask;
import app.tasks.ItemRecord;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;
import java.util.Vector;

public class chengyu
	extends Activity
	implements android.view.View.OnClickListener
{

	/**
	 * Assigned in onCreate. Methods here use chengyu.instance rather than this, so they act on the
	 * most recently created screen.
	 */
	public static chengyu instance = null;
	/**
	 * When true, onResume replaces refreshTimer and schedules ChengyuBottomAdTask again after 200
	 * ms.
	 */
	public Boolean pendingTimerFlag = false;
	/**
	 * onResume measures from lastPauseTime to now and then clears it. While it is null, the splash
	 * check is skipped.
	 */
	public Date lastPauseTime,resumeTime;
	public LinearLayout positionLayout,backLayout,bottomAdjustLayout;
    public ImageView closeAdButton , picImage,adClickButton;
	public TextView answerText1, answerText2, answerText3, answerText4, ruleText, positionText1, positionText2, positionText3;
	public TextView positionText4, positionText5, positionText6, positionText7, positionText8, positionText9, positionText10, remainingCountText ,claimButton;
	public RelativeLayout liwuPage;
	public  View cachedView ;
	public  Resources resources ; 
    public LinearLayout adContentLayout,adInfoLayout;
	/**
	 * Used only when no shared ad view exists yet: ChengyuPostTask then runs immediately and every
	 * 100 ms after that.
	 */
	public Timer idleTimer = new Timer();
	public Timer refreshTimer ;
	/**
	 * Filled from the first "t2" row when that row's baseline is not "0". Its previousSteps is
	 * passed to the result screen as "chengyuinfo".
	 */
	public StepData chengyuData; 
	/**
	 * The tags Vector holds up to four picked texts. Title, subtitle, description and link record
	 * slots 1 to 4, and a null field marks an empty slot.
	 */
	public ItemRecord selection;

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
				R.layout.chengyu);
		// Must be assigned before setLightStatusBar and the margin code below, because both go
		// through chengyu.instance.
		chengyu.instance = this;
		setLightStatusBar();
		// 初始化选择记录
		this.selection = new ItemRecord();
		// The 4 is only the Vector's initial capacity. selectOption enforces the four-item limit
		// itself.
		this.selection.tags = new Vector<String>(4);

		// 初始化布局
		this.bottomAdjustLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_chengyu);
		
		this.claimButton = (TextView) findViewById(R.id.zhijielingqu_chengyu); 
		this.claimButton.setOnClickListener(this);
		
		this.liwuPage = (RelativeLayout) findViewById(R.id.showliwupage_chengyu);
		
		this.adClickButton = (ImageView) findViewById(R.id.dianjiguanggao_info_guanggao);
	    this.adClickButton.setOnClickListener(this);
        this.adInfoLayout = (LinearLayout) findViewById(R.id.root_info_guanggao);
	    this.closeAdButton = (ImageView) findViewById(R.id.close_info_guanggao);
	    this.closeAdButton.setOnClickListener(this);
	    this.adContentLayout = (LinearLayout) findViewById(R.id.adcontent_chengyu);
		
		
		this.remainingCountText = (TextView) findViewById(R.id.shengyucishu_chengyu); 
		// Shown once at creation. Nothing in this class refreshes it.
		this.remainingCountText.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.userInfo.chengyuCount).toString());
		
		this.picImage = (ImageView) findViewById(R.id.pic_chengyu);
		// Kept for the black color lookups in resetOptions and resetOptionStyle.
		this.resources = this.getBaseContext().getResources();
	    this.backLayout = (LinearLayout) findViewById(R.id.back_chengyu);
		
		

		this.backLayout.setOnClickListener(this);

		this.positionLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhi_chengyu);
		
		
		
		this.ruleText = (TextView) findViewById(R.id.huodongguize_chengyu);
		this.ruleText.setOnClickListener(this);
		this.answerText1 = (TextView) findViewById(R.id.xuanze1_chengyu);
		this.answerText1.setOnClickListener(this);
		this.answerText2 = (TextView) findViewById(R.id.xuanze2_chengyu);
		this.answerText2.setOnClickListener(this);
		this.answerText3 = (TextView) findViewById(R.id.xuanze3_chengyu);
		this.answerText3.setOnClickListener(this);
		this.answerText4 = (TextView) findViewById(R.id.xuanze4_chengyu);
		this.answerText4.setOnClickListener(this);
		this.positionText1 = (TextView) findViewById(R.id.weizhi1_chengyu);
		this.positionText1.setOnClickListener(this);
		this.positionText2 = (TextView) findViewById(R.id.weizhi2_chengyu);
		this.positionText2.setOnClickListener(this);
		this.positionText3 = (TextView) findViewById(R.id.weizhi3_chengyu);
		this.positionText3.setOnClickListener(this);
		this.positionText4 = (TextView) findViewById(R.id.weizhi4_chengyu);
		this.positionText4.setOnClickListener(this);
		this.positionText5 = (TextView) findViewById(R.id.weizhi5_chengyu);
		this.positionText5.setOnClickListener(this);
		this.positionText6 = (TextView) findViewById(R.id.weizhi6_chengyu);
		this.positionText6.setOnClickListener(this);
		this.positionText7 = (TextView) findViewById(R.id.weizhi7_chengyu);
		this.positionText7.setOnClickListener(this);
		this.positionText8 = (TextView) findViewById(R.id.weizhi8_chengyu);
		this.positionText8.setOnClickListener(this);
		this.positionText9 = (TextView) findViewById(R.id.weizhi9_chengyu);
		this.positionText9.setOnClickListener(this);
		this.positionText10 = (TextView) findViewById(R.id.weizhi10_chengyu);
		this.positionText10.setOnClickListener(this);
		
	    // The window is laid out full screen with no limits, so the top bar is pushed down by the
	    // status bar height to keep it out from under the status bar.
	    LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    marginParams.setMargins(0,  AdManager.getInstance().getStatusBarHeight(chengyu.instance), 0, 0);
	    this.positionLayout.setLayoutParams(marginParams);
		// A baseline of "0" means a fresh round is requested through loadChengyu. Otherwise the
		// stored round is copied field by field from the first "t2" row. Each get(0) requires the
		// table to hold at least one row.
		if ( MainActivity.database.query("t2").get(0).baseline.equals("0")) {
		        loadChengyu();
		} else {
			        this.chengyuData = new StepData(); 
		            chengyuData.baseline = MainActivity.database.query("t2").get(0).baseline;
		            chengyuData.previousSteps = MainActivity.database.query("t2").get(0).previousSteps;
		            chengyuData.lastDate = MainActivity.database.query("t2").get(0).lastDate;
		            chengyuData.todayText = MainActivity.database.query("t2").get(0).todayText;
		            chengyuData.pointsOne = MainActivity.database.query("t2").get(0).pointsOne;
		            chengyuData.pointsTwo = MainActivity.database.query("t2").get(0).pointsTwo;
		            chengyuData.pointsThree = MainActivity.database.query("t2").get(0).pointsThree;
		            chengyuData.pointsFour = MainActivity.database.query("t2").get(0).pointsFour;
		            chengyuData.pointsFive = MainActivity.database.query("t2").get(0).pointsFive;
		            chengyuData.pointsSix  = MainActivity.database.query("t2").get(0).pointsSix;
		            chengyuData.pointsSeven  = MainActivity.database.query("t2").get(0).pointsSeven;
		            chengyuData.pointsEight  = MainActivity.database.query("t2").get(0).pointsEight;
		            chengyuData.pointsNine = MainActivity.database.query("t2").get(0).pointsNine;
		    		  // The reward base comes from pointsFive of the first "t1" row. submitResult
		    		  // later turns it into the amount shown.
		    		  MainActivity.userInfo.chengyuState = MainActivity.database.query("t1").get(0).pointsFive;
		    		  this.runOnUi(Boolean.valueOf(false));
	    }
	    
		
		// Only an adMode of exactly "1" shows the info strip. A null value or any other value
		// hides it.
		if ( MainActivity.adConfig.adMode!=null &&  MainActivity.adConfig.adMode.equals("1"))
			  { 
				this.adInfoLayout.setVisibility(View.VISIBLE); 
			} 
		else 
			  { 
				this.adInfoLayout.setVisibility(View.GONE); 
			}
		
		
		this.refreshTimer = new Timer();
		// Runs once, 200 ms later, on the Timer's background thread.
		this.refreshTimer.schedule(new ChengyuBottomAdTask(this), 200);
		
        // A view can have only one parent, and addView throws if it already has one. The shared ad
        // view is therefore detached from its previous screen before being added here.
        if (root.contentView!=null) { 
        	chengyu.instance.adContentLayout.removeAllViews();
        	final ViewGroup contentParent = (ViewGroup) root.contentView.getParent();
        	if (contentParent != null) {
        		contentParent.removeView(root.contentView);
   	    	 }
			chengyu.instance.adContentLayout.addView(root.contentView);
		} else {     	 
			 idleTimer.schedule(new ChengyuPostTask(this), 0, 100);
			 }
        // Finishes any screen registered in ActivityStack under the name "chengyujieguo", so that
        // screen and this one are not both left open.
        ActivityStack.getInstance().finishActivity("chengyujieguo");
	    
	    
	    
	}
	

	@Override
	public void onResume()
	{
		super.onResume();
		MainActivity.currentActivity = this;
		// The splash screen opens only when the pause time is set, checkSplash is true, adMode is
		// "0" and at least 20 seconds have passed. For example, a 25 s gap opens it and a 10 s gap
		// does not, but the pause time is cleared either way.
		if (this.lastPauseTime != null && MainActivity.checkSplash && MainActivity.adConfig.adMode!=null &&  MainActivity.adConfig.adMode.equals("0")) {
			this.resumeTime = new Date();
			final long secondsElapsed = AdManager.getInstance().secondsBetween(this.lastPauseTime, this.resumeTime);
			if (secondsElapsed >= 20) {
				final Intent intent = new Intent(chengyu.instance, splashADActivity.class);
				chengyu.instance.startActivity(intent);
			}
			this.lastPauseTime = null;
		}
		else {
			// A false checkSplash suppresses the check for one resume only, because it is set back
			// to true here.
			MainActivity.checkSplash = true;
		}
		
		if (this.pendingTimerFlag) {
			this.refreshTimer = new Timer();
			this.refreshTimer.schedule( new ChengyuBottomAdTask(this), 200); 
			
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		
		// Posted 300 ms after pausing on a Handler bound to the main thread's looper.
		new Handler().postDelayed(new StampTimeTask2(this), 300);
		
	}
	
    /**
     * Sends a CoinRequest with action "getchengyu" and the current user id through AdManager. The
     * response is not read in this method.
     */
    public void loadChengyu() {
		CoinRequest coinRequest = new CoinRequest();
	    coinRequest.action = "getchengyu";
	    coinRequest.userId = MainActivity.userInfo.userId;
        AdManager.getInstance().sendRequest(coinRequest);
}
	
	@Override
	public void onClick(final View view) {
		// Only the ad-info and rule cases leave the switch by break, and both assign intent first.
		// Every other path returns, so the startActivity call at the end always has a target.
		Intent intent;
		switch (view.getId()) {
			case R.id.back_chengyu: {
				onBackPressed();
				return;
			}
		    case R.id.dianjiguanggao_info_guanggao: {
				intent = new Intent(chengyu.instance, guanggaopage.class);
				break;
			}
			case R.id.close_info_guanggao: {
				adInfoLayout.setVisibility(View.GONE);
				return;
			}

			case R.id.xuanze1_chengyu: {
				// The slot text must be read and compared before the slot is cleared below.
				// Otherwise deselectOption would compare against an empty string.
				deselectOption("" + answerText1.getText(), 1);  
				answerText1.setText("");
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, answerText1);
				return;
			}
			case R.id.xuanze2_chengyu: {
				deselectOption("" + answerText2.getText(), 2);
				answerText2.setText("");
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, answerText2);
				return;
			}
			case R.id.xuanze3_chengyu: {
				deselectOption("" + answerText3.getText(), 3);
				answerText3.setText("");
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, answerText3);
				return;
			}
			case R.id.xuanze4_chengyu: {
				deselectOption("" + answerText4.getText(), 4);
				answerText4.setText("");
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, answerText4);
				return;
			}
			case R.id.weizhi1_chengyu: {
				// Tile taps all go through selectOption, which disables the tapped tile so the
				// same tile cannot be picked twice.
				selectOption(positionText1);
				return;
			}
			case R.id.weizhi2_chengyu: {
				selectOption(positionText2);
				return;
			}
			case R.id.weizhi3_chengyu: {
				selectOption(positionText3);
				return;
			}
			case R.id.weizhi4_chengyu: {
				selectOption(positionText4);
				return;
			}
			case R.id.weizhi5_chengyu: {
				selectOption(positionText5);
				return;
			}
			case  R.id.weizhi6_chengyu: {
				 selectOption(positionText6);
				return;
			}
			case R.id.weizhi7_chengyu: {
				 selectOption(positionText7);
				return;
			}
			case R.id.weizhi8_chengyu: {
				 selectOption(positionText8);
				 return;
			}
			case R.id.weizhi9_chengyu: {
				selectOption(positionText9);
				return;
			}
			case R.id.weizhi10_chengyu: {
				 selectOption(positionText10);
				 return;
			}
			case R.id.huodongguize_chengyu : {
		    	 intent = new Intent(chengyu.instance, chengyuguize.class);
					// The "info" extra becomes the rule screen's body text, and "quedinginfo"
					// becomes its button label.
					intent.putExtra("info", "1.每人每天可多次参与趣味猜成语活动，每答对一道可获得随机黄金豆;\n2.直接领取黄金豆可以跳过一次，但只可以获得一半的黄金豆;\n3.每次获取黄金豆后，如观看/点击视频，还可以奖励翻倍;\n4.用户参与本活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规则，完成活动任务后才有奖励，若发现恶意刷黄金豆等作弊行为，则扣除奖励并加入黑名单;\n5.用户对于本平台活动规则存在疑问，可随时联系我们，在法律许可范围内，活动解释权归示例应用所有。");
					intent.putExtra("quedinginfo", "确定");
					break;
			}
			case  R.id.zhijielingqu_chengyu : {
				// Disabled first to block repeated taps. onReturnFromAd re-enables it.
				this.claimButton.setClickable(false);
				if (MainActivity.userInfo.chengyuCount.intValue()>0) {
					 new Handler().postDelayed(new ChengyuUpdateNotifyTask (this), 600);
					 
					  // The alternate path runs only when all of these hold: root.dialogView
					  // exists, UiUtils.lookupInt(1, 100) is below adConfig.adRate, and adMode is
					  // "0". It shows liwuPage and runs LaunchChengyuRunnable 500 ms later instead
					  // of claiming directly.
					  if (root.dialogView!=null && UiUtils.lookupInt(1, 100) < MainActivity.adConfig.adRate) {
						  if (MainActivity.adConfig.adMode!=null &&  MainActivity.adConfig.adMode.equals("0")) {
					        liwuPage.setVisibility(View.VISIBLE);
				            new Handler().postDelayed(new LaunchChengyuRunnable(this), 500);
							 return;
						  }
					  }
					  resetOptions();
			          // Submits with the pass action, then falls through into default and returns.
			          submitResult("addjinbifromchengyupass");
		            } else {
		            	AdManager.getInstance().showToast(chengyu.instance, "今日趣味猜成语次数已用完,明日再猜!");
		            	return;
		           } 
			}

			default: return;
		}
		chengyu.instance.startActivity(intent);
	}

	/**
	 * Starts a new empty selection and restores every slot and tile to its unpicked look and
	 * clickable state. It does not clear the slot texts, which submitResult does.
	 */
	public final void resetOptions() {

		this.selection = new ItemRecord();
		this.selection.tags = new Vector<String>(4);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, this.answerText1);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, this.answerText2);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, this.answerText3);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu1, null, this.answerText4);
		


		this.positionText1.setClickable(true);
		this.positionText2.setClickable(true);
		this.positionText3.setClickable(true);
		this.positionText4.setClickable(true);
		this.positionText5.setClickable(true);
		this.positionText6.setClickable(true);
		this.positionText7.setClickable(true);
		this.positionText8.setClickable(true);
		this.positionText9.setClickable(true);
		this.positionText10.setClickable(true);
		
		this.positionText1.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText2.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText3.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText4.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText5.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText6.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText7.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText8.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText9.setTextColor(resources.getColorStateList(R.color.black));
		this.positionText10.setTextColor(resources.getColorStateList(R.color.black));
		
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText1);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText2);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText3);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText4);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText5);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText6);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText7);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText8);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText9);
		UiUtils.setTextViewBackground(this, R.drawable.button_chengyu3, null, this.positionText10);
		
	}

	/**
	 * Applies to one tile the same clickable, black-text and chengyu3-background reset that
	 * resetOptions applies to all ten.
	 */
	public final void resetOptionStyle(final TextView view) {
		view.setClickable(true);
		view.setTextColor(this.resources.getColorStateList(R.color.black));
		view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_chengyu3, null));
	}
	
	/**
	 * Posts UpdateResultTask to the main thread, so callers on Timer threads can use it for view
	 * updates.
	 */
	public void runOnUi(final Boolean countChange) {
		  chengyu.instance.runOnUiThread(new UpdateResultTask(this, countChange));
}

	public final void selectOption(final TextView position) {
		position.setClickable(false);
		// #66000000 is black with alpha 0x66, which dims a picked tile to about 40% opacity.
		position.setTextColor(Color.parseColor("#66000000"));
		position.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_chengyu4, null));
		if (this.selection.tags.size() < 4) {
			this.selection.tags.add("" + position.getText());  
			// The text fills the first null slot in order. For example, if slot 2 was cleared
			// while slots 1 and 3 stay filled, the next pick lands in slot 2.
			if (this.selection.title == null) {
				this.answerText1.setText("" + position.getText());
				this.selection.title = "" + position.getText();
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu2, null, this.answerText1);
			} else if (this.selection.subtitle == null) {
				this.answerText2.setText("" + position.getText());
				this.selection.subtitle = "" + position.getText();
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu2, null, this.answerText2);
			} else if (this.selection.description == null) {
				this.answerText3.setText("" + position.getText());
				this.selection.description = "" + position.getText();
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu2, null, this.answerText3);
			} else if (this.selection.link == null) {
				this.answerText4.setText("" + position.getText());
				this.selection.link = "" + position.getText();
				UiUtils.setTextViewBackground(this, R.drawable.button_chengyu2, null, this.answerText4);
			}
		}
		// CheckAnswerTask is posted at 500 ms and ChengyuUpdateRunnable at 600 ms on the same
		// looper, so the check always runs first. Disabling all tiles in between prevents a fifth
		// pick.
		if (this.selection.tags.size() == 4) {
			new Handler().postDelayed(new ChengyuUpdateRunnable(this), 600);
			this.positionText1.setClickable(false);
			this.positionText2.setClickable(false);
			this.positionText3.setClickable(false);
			this.positionText4.setClickable(false);
			this.positionText5.setClickable(false);
			this.positionText6.setClickable(false);
			this.positionText7.setClickable(false);
			this.positionText8.setClickable(false);
			this.positionText9.setClickable(false);
			this.positionText10.setClickable(false);
			new Handler().postDelayed(new CheckAnswerTask(this), 500);
		}
	}

	/**
	 * Clears the given slot (1 to 4) when it holds s and resets the first used tile whose text
	 * equals s. When two tiles show the same character, either may be the one reset.
	 */
	public final void deselectOption(final String s, final int slot) {
		// The Vector's remove drops only the first equal entry. A slot whose text no longer
		// matches its record leaves the selection unchanged, but the tile search below still runs.
		if (slot == 1 && s.equals(this.selection.title)) {
			 this.selection.title = null;
			this.selection.tags.remove(s);
		} else if (slot == 2 && s.equals(this.selection.subtitle)) {
			 this.selection.subtitle = null;
			this.selection.tags.remove(s);
		} else if (slot == 3 && s.equals(this.selection.description)) {
			 this.selection.description = null;
			this.selection.tags.remove(s);
		} else if (slot == 4 && s.equals(this.selection.link)) {
			 this.selection.link = null;
			this.selection.tags.remove(s);
		}
		// Only tiles that are not clickable, meaning already picked, are eligible. The else-if
		// chain resets at most one tile.
		if (this.positionText1.getText().equals(s) && !this.positionText1.isClickable()) {
			 this.resetOptionStyle(this.positionText1);
		} else if (this.positionText2.getText().equals(s) && !this.positionText2.isClickable()) {
			 this.resetOptionStyle(this.positionText2);
		} else if (this.positionText3.getText().equals(s) && !this.positionText3.isClickable()) {
			 this.resetOptionStyle(this.positionText3);
		} else if (this.positionText4.getText().equals(s) && !this.positionText4.isClickable()) {
			 this.resetOptionStyle(this.positionText4);
		} else if (this.positionText5.getText().equals(s) && !this.positionText5.isClickable()) {
			 this.resetOptionStyle(this.positionText5);
		} else if (this.positionText6.getText().equals(s) && !this.positionText6.isClickable()) {
			 this.resetOptionStyle(this.positionText6);	
		} else if (this.positionText7.getText().equals(s) && !this.positionText7.isClickable()) {
			 this.resetOptionStyle(this.positionText7);
		} else if (this.positionText8.getText().equals(s) && !this.positionText8.isClickable()) {
			 this.resetOptionStyle(this.positionText8);
		} else if (this.positionText9.getText().equals(s) && !this.positionText9.isClickable()) {
			 this.resetOptionStyle(this.positionText9);
		} else if (this.positionText10.getText().equals(s) && !this.positionText10.isClickable()) {
			 this.resetOptionStyle(this.positionText10);
		} else {
			return;
		}
	}

	/**
	 * Called after an ad flow returns. It puts the cached ad view back and makes the claim button
	 * usable again.
	 */
	public void onReturnFromAd() {
		chengyu.instance.restoreCachedView();
		chengyu.instance.claimButton.setClickable(true);
}
	
	public void removeCachedView() {
		// Does nothing when the shared view has no parent. Otherwise it detaches the view and
		// drops the static reference, so the next onCreate polls with ChengyuPostTask.
		if (root.contentView!=null && root.contentView.getParent()!=null) {
			 ((ViewGroup)root.contentView.getParent()).removeView(root.contentView);
		      root.contentView = null;
		    chengyu.instance.adContentLayout.removeAllViews();
		}
	}
	
	public void restoreCachedView() {
		// Acts only on a cached view that is currently detached. The view is re-added only in
		// adMode "0", after the shared view has been removed.
		if (this.cachedView!=null && this.cachedView.getParent()==null) {
			  this.removeCachedView();
		    if (MainActivity.adConfig.adMode!=null &&  MainActivity.adConfig.adMode.equals("0")) {
		    	this.adContentLayout.removeAllViews();
		    	this.adContentLayout.addView(this.cachedView);
		    }
		}
	}
	
	public final void submitResult(final String requestType) {
		Integer adjustedReward;
		if (requestType.equals("addjinbifromchengyupass")) {
			// 直接领取时只发一半奖励
			final double reward = Integer.valueOf(MainActivity.userInfo.chengyuState).intValue();
			// The cast truncates toward zero. For example, a state of 37 gives 37 × 0.5 = 18.5,
			// shown as 18; the plain action shows 37, and any other action leaves the value null,
			// which concatenation prints as "null".
			adjustedReward = (int) (reward * 0.5);
		} else if ( requestType.equals("addjinbifromchengyu"))
		{ 
			adjustedReward = Integer.valueOf(MainActivity.userInfo.chengyuState);
		} else {
			     adjustedReward= null;
		  } 
		// Opens the result screen first, then empties the four slots and sends requestType as the
		// request action for the current user.
		final Intent intent = new Intent(chengyu.instance, chengyuzhengque.class);
		intent.putExtra("info", "+" + adjustedReward + " 黄金豆");
		intent.putExtra("chengyuinfo", this.chengyuData.previousSteps);
		chengyu.instance.startActivity(intent);
		this.answerText1.setText("");
		this.answerText2.setText("");
		this.answerText3.setText("");
	    this.answerText4.setText("");
		CoinRequest coinRequest = new CoinRequest();
		coinRequest.action  =  requestType;  
		coinRequest.userId  = MainActivity.userInfo.userId;  
		AdManager.getInstance().sendRequest(coinRequest);
		
	}
	
	@Override
	public void onBackPressed() {
		// In ad mode "0" this screen is added to the stack after going back and then finished
		// through it by class name, as the other game screens do.
		super.onBackPressed();
		// The shared ad view is detached on the way out so the next screen can attach it.
		ActivityStack.getInstance().removeActivity(chengyu.class.getName());
		this.removeCachedView();
		if (chengyu.instance != null) {
	       if ( MainActivity.adConfig.adMode!=null &&  MainActivity.adConfig.adMode.equals("0")) { 
		ActivityStack.getInstance().addActivity(chengyu.instance);
		ActivityStack.getInstance().finishActivity(chengyu.class.getName());
	}
	}
	}
	
	/**
	 * Reads chengyu.instance, so it must run after onCreate has assigned it.
	 */
	public void setLightStatusBar() {
		if (Build.VERSION.SDK_INT >= 23) {
			// View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 or higher.
			UiUtils.setSystemUiFlags(chengyu.instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}	
	}

	/**
	 * Static forwarder that calls resetOptions on the given screen.
	 */
	public static void resetOptionsOf(chengyu chengyu) {
		chengyu.resetOptions();
	}
	
	/**
	 * Static forwarder that calls submitResult with the given action on the given screen.
	 */
	public static void submitResultOf(chengyu chengyu, String completionStatus) {
		chengyu.submitResult(completionStatus);
	}

}
