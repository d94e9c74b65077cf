/*
 * Shows the step contest screen with a 3000-step and a 5000-step card, each with its pot, player
 * count, sign-up button and claim button, reading counts, config and the user's contest status
 * from static fields on MainActivity. onCreate binds the views, fills in totals, styles the
 * sign-up buttons from status, then either attaches the shared ad view in root.contentView or
 * starts polling for it, schedules a one-shot timer task and posts a UI refresh. Work from other
 * threads comes back through refreshOnUiThread, onRewardClaimed and refreshUi, which post tasks
 * with runOnUiThread. Claims send a CoinRequest through AdManager, and sign-ups open guanggaopage.
 * On resume, a pause of 20 seconds or more in mode "0" opens the splash ad screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.UiUtils;
import app.tasks.AttachViewTimer3;
import app.tasks.DabiaoDateTask;
import app.tasks.DabiaoRefreshTask;
import app.tasks.DabiaoSignupTask;
import app.tasks.DabiaoTimerTask;
import app.tasks.ShowContestRewardRunnable;
import ads.task.AdManager;
import ads.task.CoinRequest;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

/**
 * Holds its views as public fields plus a static instance, so helper tasks and static methods can
 * reach the current screen's views.
 */
public class dabiaosai extends Activity implements View.OnClickListener {
	
	//页码
	public TextView page3000Button;
	public TextView page5000Button;
	
	//期数
	public TextView periodText;
	//总奖金
	public TextView totalReward3000Text;
	public TextView totalReward5000Text;
	//总人数
	public TextView totalPlayers3000Text;
	public TextView totalPlayers5000Text;
	
	//3000卡片
	public ConstraintLayout card3000Layout;
	//5000卡片
	public ConstraintLayout card5000Layout;
	
	//领取奖金按钮
	public LinearLayout claimReward3000Layout;
	public LinearLayout claimReward5000Layout;
	
	//规则
	public TextView rulesText;
	
	//广告
	public LinearLayout adContainer;
	public ImageView adClickImage;
	
	//广告信息页
	public LinearLayout adInfoLayout;
	public ImageView closeAdImage;
		
	//返回按钮
	public LinearLayout backLayout;
	
	//报名
	public TextView signUp3000Button;
	public TextView signUp5000Button;
	
	//调整位置
	public LinearLayout adjustLayout;
	public LinearLayout bottomAdjustLayout;
	
	//加载中
	public RelativeLayout loadingLayout;
	
	public Boolean pending = false;
	/**
	 * When true, onResume schedules a new DabiaoTimerTask on a new Timer 200 ms later; this class
	 * never sets it itself.
	 */
	public Boolean timerPending = false;
	/**
	 * Set in onCreate to the newest screen and used to start activities and post to the UI thread;
	 * opening a second screen replaces the first one's reference.
	 */
	public static dabiaosai instance;

	/**
	 * Replaced by startTimer and by a timerPending resume, so only the newest Timer stays
	 * referenced.
	 */
	public Timer timer;
	
	
	/**
	 * Created along with the activity, so each screen has its own; it is used only when no ad view
	 * exists yet in onCreate.
	 */
	public Timer loadTimer = new Timer();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The window flags are passed to UiUtils along with the layout; the layout
		// must be set before any findViewById below.
		UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
				R.layout.dabiaosai);

		// Assigned right after the layout so clearSystemUiFlags and the status bar margin below
		// can use it.
		instance = this;
		clearSystemUiFlags();

		//bottom
		bottomAdjustLayout=(LinearLayout)findViewById(R.id.tiaozhengweizhibottom_dabiaosai);
		
		//广告容器
	    adContainer = (LinearLayout) findViewById(R.id.adcontent_dabiaosai);
	    
		//广告图片
	    adClickImage = (ImageView) findViewById(R.id.dianjiguanggao_info_guanggao);
	    adClickImage.setOnClickListener(this);	 
	    
		//广告信息页
	    adInfoLayout = (LinearLayout) findViewById(R.id.root_info_guanggao);
	    //关闭按钮
	    closeAdImage = (ImageView) findViewById(R.id.close_info_guanggao);
	    closeAdImage.setOnClickListener(this);
	    
	    //第几期
	    periodText = (TextView) findViewById(R.id.qishu_dabiaosai);
	    // MainActivity.instance must already exist, since this screen reads its period text and
	    // sign-up counts from it.
	    periodText.setText(MainActivity.instance.getPeriodText());
	    
	    //加载中
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_dabiaosai);
		
		//返回按钮
		backLayout = (LinearLayout) findViewById(R.id.back_dabiaosai);
		backLayout.setOnClickListener(this);

		//规则
		rulesText = (TextView) findViewById(R.id.huodongguize_dabiaosai);
		rulesText.setOnClickListener(this);
		
		//总奖金
		totalReward3000Text = (TextView) findViewById(R.id.zongjiangjin3000_dabiaosai);
	    // The pot is the sign-up count times 100 here and times 200 for 5000 steps: 12 players
	    // show 1200, and 12 players in the 5000 race show 2400.
	    totalReward3000Text.setText(""+(Integer.valueOf(MainActivity.instance.getSignUp3000Count())*100));
	    
	    totalReward5000Text = (TextView) findViewById(R.id.zongjiangjin5000_dabiaosai);
	    totalReward5000Text.setText(""+(Integer.valueOf(MainActivity.instance.getSignUp5000Count())*200));
		
	    //总人数
		totalPlayers3000Text = (TextView) findViewById(R.id.zongrenshu3000_dabiaosai);
	    totalPlayers3000Text.setText(""+MainActivity.instance.getSignUp3000Count());
	    
	    totalPlayers5000Text = (TextView) findViewById(R.id.zongrenshu5000_dabiaosai);
	    totalPlayers5000Text.setText(""+MainActivity.instance.getSignUp5000Count());
	    
	    //领取奖金按钮
	    claimReward3000Layout = (LinearLayout) findViewById(R.id.lingqujiangjin3000_dabiaosai);
	    claimReward3000Layout.setOnClickListener(this);
	    
	    claimReward5000Layout = (LinearLayout) findViewById(R.id.lingqujiangjin5000_dabiaosai);
	    claimReward5000Layout.setOnClickListener(this);
	    
	    //3000步卡片
	    card3000Layout = (ConstraintLayout) findViewById(R.id.dabiaosai3000_dabiaosai);
	    card3000Layout.setOnClickListener(this);
	    
	    //5000步卡片
	    card5000Layout = (ConstraintLayout) findViewById(R.id.dabiaosai5000_dabiaosai);
	    card5000Layout.setOnClickListener(this);
	    
	    //页码按钮
	    page3000Button = (TextView) findViewById(R.id.yeqian3000_dabiaosai);
	    page3000Button.setOnClickListener(this);
	    
	    page5000Button = (TextView) findViewById(R.id.yeqian5000_dabiaosai);
	    page5000Button.setOnClickListener(this);
	    
	    //报名
    	signUp3000Button = (TextView) findViewById(R.id.baoming3000_dabiaosai);
    	signUp3000Button.setOnClickListener(this);
	    
    	signUp5000Button = (TextView) findViewById(R.id.baoming5000_dabiaosai);
    	signUp5000Button.setOnClickListener(this);
	    
	    //位置调整
	    adjustLayout = (LinearLayout) findViewById(R.id.tiaozhengweizhi_dabiaosai);

		//调整位置
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// The window is laid out with FLAG_LAYOUT_NO_LIMITS, so this top margin equal to the
		// status bar height keeps the content below the bar.
		params.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);

		adjustLayout.setLayoutParams(params);

	    // Needs both sign-up buttons bound above, or it would dereference null.
	    updateSignUpButtons();
	    
	    //是否显示广告信息页
		if (MainActivity.config.mode != null && MainActivity.config.mode.equals("1")){
			adInfoLayout.setVisibility(View.VISIBLE);
		} else {
			adInfoLayout.setVisibility(View.GONE);
		}
		
		// The timer fires its task once, 200 ms from now, not repeatedly.
		startTimer();
		
		//初始加载广告
		if (root.contentView != null ){
			instance.adContainer.removeAllViews();

			if(root.contentView.getParent() !=null){
				((ViewGroup) root.contentView.getParent()).removeView(root.contentView);
			}
			
			instance.adContainer.addView(root.contentView);
		} else {
		

			// No ad view yet: AttachViewTimer3 runs at once and then every 100 ms on loadTimer.
			loadTimer.schedule(new AttachViewTimer3(this), 0, 100);
		}

	    // Posted through runOnUiThread; since onCreate already runs on the UI thread, the refresh
	    // task runs right away.
	    refreshUi();


	}
	
	/**
	 * Each call makes a new Timer whose DabiaoTimerTask runs a single time after 200 ms.
	 */
	public final void startTimer(){
		//开启计时
		timer = new Timer();
		timer.schedule(new DabiaoTimerTask(this), 200);
	}
	
	/**
	 * Styles each sign-up button from its status string: "1" or "2" greys it out, makes it
	 * unclickable and labels it as signed up today; the literal string "null" gives it the
	 * button_zuanqian_chengse background, makes it clickable and uses the watch-an-ad label; a
	 * Java null or any other value leaves that button as it was.
	 */
	public final void updateSignUpButtons() {
		//已报名时按钮置灰不可点
		if (MainActivity.user.contest3000Status != null && (MainActivity.user.contest3000Status.equals("1") || MainActivity.user.contest3000Status.equals("2")) ) {
			signUp3000Button.setClickable(false);
			
	   		
	   		// Padding is saved before the background change and restored afterwards, because
	   		// setting a background drawable can replace a view's padding.
	   		int paddingLeft = signUp3000Button.getPaddingLeft();
	   		int paddingRight = signUp3000Button.getPaddingRight();
	   		int paddingTop = signUp3000Button.getPaddingTop();
	   		int paddingBottom = signUp3000Button.getPaddingBottom();
	   		
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_huise2, null, signUp3000Button);
			
			signUp3000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	   		
	   		paddingLeft = signUp3000Button.getPaddingLeft();
	   		paddingRight = signUp3000Button.getPaddingRight();
	   		paddingTop = signUp3000Button.getPaddingTop();
	   		paddingBottom = signUp3000Button.getPaddingBottom();
		   
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_huise2, null, signUp3000Button);
			
			signUp3000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			
			signUp3000Button.setText("今日已报名");
		}
		else if (MainActivity.user.contest3000Status != null && (MainActivity.user.contest3000Status.equals("null")) ){
			signUp3000Button.setClickable(true);
	   		
	   		int paddingLeft = signUp3000Button.getPaddingLeft();
	   		int paddingRight = signUp3000Button.getPaddingRight();
	   		int paddingTop = signUp3000Button.getPaddingTop();
	   		int paddingBottom = signUp3000Button.getPaddingBottom();
	   		
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_chengse, null, signUp3000Button);
			
			signUp3000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	   		
	   		paddingLeft = signUp3000Button.getPaddingLeft();
	   		paddingRight = signUp3000Button.getPaddingRight();
	   		paddingTop = signUp3000Button.getPaddingTop();
	   		paddingBottom = signUp3000Button.getPaddingBottom();
		   
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_chengse, null, signUp3000Button);
			
			signUp3000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			
			signUp3000Button.setText("看广告报名");
		}
		
		//已报名时按钮置灰不可点
		if (MainActivity.user.contest5000Status != null && (MainActivity.user.contest5000Status.equals("1") || MainActivity.user.contest5000Status.equals("2")) ) {
			signUp5000Button.setClickable(false);
			
	   		int paddingLeft = signUp5000Button.getPaddingLeft();
	   		int paddingRight = signUp5000Button.getPaddingRight();
	   		int paddingTop = signUp5000Button.getPaddingTop();
	   		int paddingBottom = signUp5000Button.getPaddingBottom();
	   		
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_huise2, null, signUp5000Button);
			
			signUp5000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	   		
	   		paddingLeft = signUp5000Button.getPaddingLeft();
	   		paddingRight = signUp5000Button.getPaddingRight();
	   		paddingTop = signUp5000Button.getPaddingTop();
	   		paddingBottom = signUp5000Button.getPaddingBottom();
		   
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_huise2, null, signUp5000Button);
			
			signUp5000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			
			signUp5000Button.setText("今日已报名");
		}
		else if (MainActivity.user.contest5000Status != null && (MainActivity.user.contest5000Status.equals("null")) ){
			signUp5000Button.setClickable(true);
	   		
	   		int paddingLeft = signUp5000Button.getPaddingLeft();
	   		int paddingRight = signUp5000Button.getPaddingRight();
	   		int paddingTop = signUp5000Button.getPaddingTop();
	   		int paddingBottom = signUp5000Button.getPaddingBottom();
	   		
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_chengse, null, signUp5000Button);
			
			signUp5000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	   		
	   		paddingLeft = signUp5000Button.getPaddingLeft();
	   		paddingRight = signUp5000Button.getPaddingRight();
	   		paddingTop = signUp5000Button.getPaddingTop();
	   		paddingBottom = signUp5000Button.getPaddingBottom();
		   
			UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_chengse, null, signUp5000Button);
			
			signUp5000Button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			
			signUp5000Button.setText("看广告报名");
		}
		
		
	}
	
	
	
	/**
	 * Resets both tabs to 0.8 alpha and the secondary color and hides both cards and both sign-up
	 * buttons, then shows only the chosen page; any page other than 3000 or 5000 leaves everything
	 * hidden and both tabs dimmed.
	 */
	public final void selectPage(int page) {
		card3000Layout.setVisibility(View.GONE);
		card5000Layout.setVisibility(View.GONE);
		signUp3000Button.setVisibility(View.GONE);
		signUp5000Button.setVisibility(View.GONE);
		
		page3000Button.setAlpha(0.8f);
		page3000Button.setTextColor(getResources().getColor(R.color.dabiaosai_chengse2));
		
		page5000Button.setAlpha(0.8f);
		page5000Button.setTextColor(getResources().getColor(R.color.dabiaosai_chengse2));
		
		
		
		switch (page) {
		case 3000:
			card3000Layout.setVisibility(View.VISIBLE);
			
			signUp3000Button.setVisibility(View.VISIBLE);
			page3000Button.setAlpha(1f);
			page3000Button.setTextColor(getResources().getColor(R.color.dabiaosai_chengse));
			
			break;
		case 5000:
			card5000Layout.setVisibility(View.VISIBLE);
			signUp5000Button.setVisibility(View.VISIBLE);
			page5000Button.setAlpha(1f);
			page5000Button.setTextColor(getResources().getColor(R.color.dabiaosai_chengse));
			break;

		default:
			break;
		}
	}

	/**
	 * This class only reads and clears pauseTime, in onResume.
	 */
	public Date pauseTime;
	public Date resumeTime;
	
	@Override
	public void onPause() {
		super.onPause();
		
		// Posts DabiaoDateTask with this screen 300 ms after the pause, on a Handler tied to the
		// main looper.
		new Handler().postDelayed(new DabiaoDateTask(this), 300);
		
		
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Registers this screen and its loading overlay as the current ones in MainActivity's
		// static fields on every resume.
		MainActivity.currentActivity = this;
		MainActivity.currentLoadingView = loadingLayout;

		//是否启动广告页
		if (pauseTime != null && MainActivity.splashEnabled == true && MainActivity.config.mode != null && MainActivity.config.mode.equals("0")) {
			resumeTime = new Date();
			
			if (AdManager.getInstance().secondsBetween(pauseTime, resumeTime) >= 20){
				Intent intent = new Intent(instance, splashADActivity.class);

				instance.startActivity(intent);
			}
			
			pauseTime = null;
			
			
		} else {
			// When any condition fails, splash is turned back on, so one resume that skips the
			// check does not suppress the next one.
			MainActivity.splashEnabled = true;
		}
		
		
		if (timerPending) {
			timer = new Timer();
			timer.schedule(new DabiaoTimerTask(this), 200);
		}
		
	}
	
	/**
	 * Posts DabiaoSignupTask with the step count to the UI thread, so callers on other threads can
	 * hand steps to this screen.
	 */
	public void refreshOnUiThread(int steps) {
		instance.runOnUiThread(new DabiaoSignupTask(this, steps));
		
	}
	
	/**
	 * Acts only when the shared ad view is attached: it is detached, the shared reference is
	 * dropped so the next screen falls back to polling, and the container is emptied.
	 */
	public void clearAdContainer() {
		if (root.contentView != null && root.contentView.getParent() !=null ) {
			((ViewGroup) root.contentView.getParent()).removeView(root.contentView);
			
			root.contentView = null;
			
			instance.adContainer.removeAllViews();
			
		}
		
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen first; the ad view is then released in every
		// mode.
		super.onBackPressed();
		clearAdContainer();
		if (instance != null) {
			// In mode "0" this screen is also removed through ActivityStack, and any chengyu
			// screen is finished as well.
			if (MainActivity.config.mode != null && MainActivity.config.mode.equals("0")) {
				ActivityStack.getInstance().finishActivity(instance);
				ActivityStack.getInstance().finishActivity(chengyu.class.getName());
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.huodongguize_dabiaosai:
			
			// The rules text goes to zhuanpanshuoming as the "info" extra, with the button label
			// as "quedinginfo".
			String ruleText = "一、比赛规则\n" +
					"第一步:有达标赛和挑战赛可供选择，可同时参加两个，此活动只计算用户走的步数;\n" +
					"(1) 3000步达标赛:红包总额=报名人数x100黄金豆\n" +
					"(2) 5000步挑战赛:红包总额=报名人数x200黄金豆\n" +
					"第二步:报名当日23:59 ( 北京时间)前完成目标步数，回到活动首页同步数据提交成绩;\n" +
					"第三步:报名人数越多,红包金额越大，活动结束后，达标用户平分奖金池黃金豆。\n\n" +
					"二、公平竞赛，严打作弊\n" +
					"每场比赛的判定结果，由平台根据比赛结束时(当期比赛日的23:59:59)的服务器后台获取的用户步数来判定。步数在用户进入活动页面时获取，该步数会显示在当期比赛详情页;\n" +
					"步数达标赛提倡公平竞赛，凡是被平台算法判定为作弊行为的用户将取消所在场次的比赛资格;\n\n" +
					"三、注意事项同一手机只允许参加一次比赛,报名成功后请勿切换账号或设备，否则可能导致无法准确记步;用户报名成功即表示对平台的判定结果表示认可，不再对该结果进行任何形式抗辩;步数达标赛挑战赛奖金将于比赛结束后一个工作日内发放到用户账户中，请在“赚赚-我的黄金豆\"中查看。本活动最终解释权归乐行平台所有。\n";
	
			intent = new Intent(instance, zhuanpanshuoming.class);
			intent.putExtra("info", ruleText);
			intent.putExtra("quedinginfo", "确定");
			instance.startActivity(intent);
			break;
			
		case R.id.back_dabiaosai:
			onBackPressed();
			break;

		case R.id.yeqian3000_dabiaosai:
			selectPage(3000);
			break;
			
		case R.id.yeqian5000_dabiaosai:
			selectPage(5000);
			break;
			
		//领取3000步奖金
		case R.id.lingqujiangjin3000_dabiaosai:
			// Status "null" asks the user to sign up, "1" shows the not-yet-reached message, and
			// "2" shows the loading overlay and sends a claim request; a Java null or any other
			// status does nothing.
			if (MainActivity.user.contest3000Status != null && MainActivity.user.contest3000Status.equals("null") ) {
				intent = new Intent(instance, tixiantishi.class);
				intent.putExtra("info", "请先报名！");
				
	    		intent.putExtra("quedinginfo", "确定"); 

				instance.startActivity(intent);
				
			}
			else if (MainActivity.user.contest3000Status != null && !MainActivity.user.contest3000Status.equals("null") && MainActivity.user.contest3000Status.equals("1")) {
				intent = new Intent(instance, tixiantishi.class);
				intent.putExtra("info", "目前没有达标3000步，继续努力！");
				
	    		intent.putExtra("quedinginfo", "确定"); 

				instance.startActivity(intent);
				
			}
			else if (MainActivity.user.contest3000Status != null && !MainActivity.user.contest3000Status.equals("null") && MainActivity.user.contest3000Status.equals("2")) {
				
				//提交领奖请求
				loadingLayout.setVisibility(View.VISIBLE);	

				// The request carries only the action name and the user id.
				CoinRequest coinRequest = new CoinRequest();
				coinRequest.action = "lingqujiangjin3000";
				coinRequest.userId = MainActivity.user.userId;

				AdManager.getInstance().sendRequest(coinRequest);
				
			}
			break;

			
		//领取5000步奖金
		case R.id.lingqujiangjin5000_dabiaosai:
			// Same rules as the 3000-step claim, using contest5000Status and the
			// lingqujiangjin5000 action.
			if (MainActivity.user.contest5000Status != null && MainActivity.user.contest5000Status.equals("null") ) {
				intent = new Intent(instance, tixiantishi.class);
				intent.putExtra("info", "请先报名！");
				
				intent.putExtra("quedinginfo", "确定");

				instance.startActivity(intent);
				
			}
			else if (MainActivity.user.contest5000Status != null && !MainActivity.user.contest5000Status.equals("null") && MainActivity.user.contest5000Status.equals("1")) {
				intent = new Intent(instance, tixiantishi.class);
				intent.putExtra("info", "目前没有达标5000步，继续努力！");
				
				intent.putExtra("quedinginfo", "确定");

				instance.startActivity(intent);
				
			}
			else if (MainActivity.user.contest5000Status != null && !MainActivity.user.contest5000Status.equals("null") && MainActivity.user.contest5000Status.equals("2")) {
				
				//提交领奖请求
				loadingLayout.setVisibility(View.VISIBLE);	

				CoinRequest coinRequest = new CoinRequest();
				coinRequest.action = "lingqujiangjin5000";
				coinRequest.userId = MainActivity.user.userId;

				AdManager.getInstance().sendRequest(coinRequest);
				
			}
			
			break;
		
		// Both sign-up buttons open guanggaopage, tagged with their contest in "info" and with
		// "jinbi" set to "0".
		case R.id.baoming3000_dabiaosai:
			//看广告报名
			intent = new Intent(instance, guanggaopage.class);
			
			intent.putExtra("info", "dabiaosai3000");
			intent.putExtra("jinbi", "0");

			instance.startActivity(intent);
			break;
			
		case R.id.baoming5000_dabiaosai:
			//看广告报名
			intent = new Intent(instance, guanggaopage.class);
			
			intent.putExtra("info", "dabiaosai5000");
			intent.putExtra("jinbi", "0");

			instance.startActivity(intent);
			break;
			
		case R.id.close_info_guanggao:
			adInfoLayout.setVisibility(View.GONE);
			break;
			
		// The ad image opens guanggaopage with no extras, unlike the sign-up buttons.
		case R.id.dianjiguanggao_info_guanggao:
			intent = new Intent(instance, guanggaopage.class);

			instance.startActivity(intent);
			break;
			
		default:
			break;
		}
		
	}
	
	//报名
	public static void updateSignUpButtonsFor(dabiaosai ins){		
		ins.updateSignUpButtons();
	}
	
	/**
	 * Claim results arrive on the network thread, so they are passed to the UI thread.
	 */
	public void onRewardClaimed(int steps) {
		instance.runOnUiThread(new ShowContestRewardRunnable(this, steps));
		
	}
	
	/**
	 * Posts DabiaoRefreshTask for this screen to the UI thread; onCreate also calls it as its last
	 * step.
	 */
	public void refreshUi() {
		instance.runOnUiThread(new DabiaoRefreshTask(this));
	}

	
	
	/**
	 * Only on API 23 and up is 0 passed to UiUtils.setSystemUiFlags; older versions skip it.
	 */
	public void clearSystemUiFlags() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			UiUtils.setSystemUiFlags(instance, 0);
		}
		
	}

	
}
