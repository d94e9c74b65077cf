/*
 * Runs a daily water check-in page with eight time windows, each with an icon, a check-in button
 * whose label decides what a tap does, and four coin layouts that animate and can be tapped for
 * coins. onCreateView must run first, because it assigns rootView, instance, activity and every
 * view and handler field the other methods use. State comes from the shared MainActivity.userData
 * fields and from currentTime, which setTimeAndRefresh sets. The public refresh methods post their
 * view changes to the activity's UI thread. Taps open other activities, forward to YuleFragment's
 * sign-in views, or build a CoinRequest with an action string and send it through AdManager.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

import app.ui.UiUtils;
import ads.task.AdManager;
import ads.task.CoinRequest;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.heshuibuka;
import com.zennolia.bzdd.heshuixiaotishi;
import com.zennolia.bzdd.naozhongshezhi;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanjiangli;
import com.zennolia.bzdd.zhuanpan;

public class WaterFragment
		extends PageFragment
		implements View.OnClickListener
{
	/**
	 * Handle to the most recently created fragment, assigned in onCreateView; null until the first
	 * view is created.
	 */
	public static WaterFragment instance;
	/**
	 * Static, set from root.instance in onCreateView even though the assignment is written as
	 * this.activity. It is the context for every startActivity here and the thread target in
	 * refreshClaimButton and setTimeAndRefresh.
	 */
	public static Activity activity = null;

	/**
	 * Static and replaced on each onCreateView, so it always holds the newest inflated layout.
	 */
	public static View rootView = null;

	public LinearLayout qiandaoLayout;
	public LinearLayout zajindanLayout;
	public ImageView maibacaigeBanner;
	public ImageView chengyujielongBanner;
	public ImageView zhuanpanBanner;
	/**
	 * The button's text is also the state onClick reads: exact claim labels, substrings such as
	 * "喝水" or "砸金蛋", or anything else each lead to a different action.
	 */
	public TextView dakaText;
	public TextView qiandaoCountText;
	public TextView fenshuTipText;
	/**
	 * The delayed runnables in onClick check whether this text still contains "黄金豆" before they
	 * change counts. Only the claim texts set in refreshClaimButton and refreshDakaLabel contain
	 * it.
	 */
	public TextView rewardDescText;


	// current time as HHmm, e.g. 630 for 6:30
	public Integer currentTime = null;


	/**
	 * One icon per window, in HHmm bounds inclusive at both ends: 630–730, 830–930, 1000–1130,
	 * 1230–1330, 1500–1600, 1700–1800, 1900–2000 and 2100–2200. setTimeAndRefresh and
	 * updateNaoIcon set their images.
	 */
	public ImageView nao630View;
	public ImageView nao830View;
	public ImageView nao1000View;
	public ImageView nao1230View;
	public ImageView nao1500View;
	public ImageView nao1700View;
	public ImageView nao1900View;
	public ImageView nao2100View;

	/**
	 * Opens naozhongshezhi on tap. onClick also taps it in code before 630, and setTimeAndRefresh
	 * shakes it.
	 */
	public LinearLayout alarmLayout;
	public TextView heshuiTipView;


	/**
	 * Last daka value for which alarmLayout was shaken. Each one is shared by two slots: A by 630
	 * and 1500, B by 830 and 1700, C by 1000 and 1900, D by 1230 and 2100.
	 */
	public String lastSlotA = null;
	public String lastSlotB = null;
	public String lastSlotC = null;
	public String lastSlotD = null;

	/**
	 * Gets a top margin equal to the status bar height in onCreateView.
	 */
	public LinearLayout tiaozhengLayout;


	/**
	 * Each handler drives the animation loop of the coin layout with the same number. A coin tap
	 * clears it with removeCallbacksAndMessages(null). resetCoinAnimation replaces handler 1 and
	 * showFlyingCoins replaces handler 2 with new instances.
	 */
	public Handler jinbiHandler1;
	public Handler jinbiHandler2;
	public Handler jinbiHandler3;
	public Handler jinbiHandler4;

	/**
	 * Tappable coin events, hidden at creation. showFlyingCoins shows events 2–4 with a
	 * one-in-three chance, and a tap on any of them hides all four.
	 */
	public ImageView jinbiEvent1View;
	public ImageView jinbiEvent2View;
	public ImageView jinbiEvent3View;
	public ImageView jinbiEvent4View;

	/**
	 * Coin amounts shown on the layouts. showFlyingCoins sets 2–4 to a random 1–4, and
	 * updateJinbiCount sets all four to one number.
	 */
	public TextView jinbiCountText1;
	public TextView jinbiCountText2;
	public TextView jinbiCountText3;
	public TextView jinbiCountText4;

	/**
	 * Boxed flags, all set to false by the constructor.
	 */
	public Boolean jinbiFlag1;
	public Boolean jinbiFlag2;
	public Boolean jinbiFlag3;
	public Boolean jinbiFlag4;

	/**
	 * All four start GONE. showFlyingCoins reveals 2, 3 and 4 in that order.
	 */
	public LinearLayout jinbi1Layout;
	public LinearLayout jinbi2Layout;
	public LinearLayout jinbi3Layout;
	public LinearLayout jinbi4Layout;

	public LinearLayout shuiMoveLayout;


	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState)
	{
		// Inflated with a null parent, so the container is not attached here.
		rootView = inflater.inflate(R.layout.heshuifragment, null);
		// instance and activity are set before any lookups, because the runnables posted below and
		// every refresh method reach the views through these fields.
		instance = this;
		this.activity = root.instance;

		// Runs before the margin is computed below, since that margin sits under the light status
		// bar this sets.
		setLightStatusBar();

		maibacaigeBanner = (ImageView) rootView.findViewById(R.id.maibacaigebanner_heshuifragment);
		maibacaigeBanner.setOnClickListener(this);
		chengyujielongBanner = (ImageView) rootView.findViewById(R.id.chengyujielongbanner_heshuifragment);
		chengyujielongBanner.setOnClickListener(this);
		zhuanpanBanner = (ImageView) rootView.findViewById(R.id.zhuanpanbanner_heshuifragment);
		zhuanpanBanner.setOnClickListener(this);
		qiandaoCountText = (TextView) rootView.findViewById(R.id.qiandaocishu_heshuifragment);
		fenshuTipText = (TextView) rootView.findViewById(R.id.fenshutishi_heshuifragment);

		qiandaoLayout = (LinearLayout) rootView.findViewById(R.id.qiandao_heshuifragment);
		qiandaoLayout.setOnClickListener(this);
		zajindanLayout = (LinearLayout) rootView.findViewById(R.id.zajindan_heshuifragment);
		zajindanLayout.setOnClickListener(this);

		rewardDescText = (TextView) rootView.findViewById(R.id.heshuijianglimiaoshu_heshuifragment);

		dakaText = (TextView) rootView.findViewById(R.id.daka_heshuifragment);
		dakaText.setOnClickListener(this);

		nao630View = (ImageView) rootView.findViewById(R.id.nao630_heshuifragment);
		nao830View = (ImageView) rootView.findViewById(R.id.nao830_heshuifragment);
		nao1000View = (ImageView) rootView.findViewById(R.id.nao1000_heshuifragment);
		nao1230View = (ImageView) rootView.findViewById(R.id.nao1230_heshuifragment);
		nao1500View = (ImageView) rootView.findViewById(R.id.nao1500_heshuifragment);
		nao1700View = (ImageView) rootView.findViewById(R.id.nao1700_heshuifragment);
		nao1900View = (ImageView) rootView.findViewById(R.id.nao1900_heshuifragment);
		nao2100View = (ImageView) rootView.findViewById(R.id.nao2100_heshuifragment);


		alarmLayout = (LinearLayout) rootView.findViewById(R.id.shezhinaozhong_heshuifragment);
		alarmLayout.setOnClickListener(this);
		heshuiTipView = (TextView) rootView.findViewById(R.id.heshuixiaotishi_heshuifragment);
		heshuiTipView.setOnClickListener(this);


		// The coin layouts stay hidden until showFlyingCoins makes them visible.
		jinbi1Layout = (LinearLayout) rootView.findViewById(R.id.jinbi1_heshuifragment);
		jinbi1Layout.setVisibility(View.GONE);
		jinbi2Layout = (LinearLayout) rootView.findViewById(R.id.jinbi2_heshuifragment);
		jinbi2Layout.setVisibility(View.GONE);
		jinbi3Layout = (LinearLayout) rootView.findViewById(R.id.jinbi3_heshuifragment);
		jinbi3Layout.setVisibility(View.GONE);
		jinbi4Layout = (LinearLayout) rootView.findViewById(R.id.jinbi4_heshuifragment);
		jinbi4Layout.setVisibility(View.GONE);

		RelativeLayout loadingRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.loading_heshuifragment);

		shuiMoveLayout = (LinearLayout) rootView.findViewById(R.id.shuimove_heshuifragment);

		jinbiCountText1 = (TextView) rootView.findViewById(R.id.jinbishuliang1_heshuifragement);
		jinbiCountText2 = (TextView) rootView.findViewById(R.id.jinbishuliang2_heshuifragement);
		jinbiCountText3 = (TextView) rootView.findViewById(R.id.jinbishuliang3_heshuifragement);
		jinbiCountText4 = (TextView) rootView.findViewById(R.id.jinbishuliang4_heshuifragement);

		// Each event view gets the fragment as its click listener and starts hidden, so it cannot
		// be tapped until shown.
		jinbiEvent1View =(ImageView) rootView.findViewById(R.id.jinbievent1_heshuifragment);
		jinbiEvent1View.setOnClickListener(this);
		jinbiEvent1View.setVisibility(View.GONE);
		jinbiEvent2View =(ImageView) rootView.findViewById(R.id.jinbievent2_heshuifragment);
		jinbiEvent2View.setOnClickListener(this);
		jinbiEvent2View.setVisibility(View.GONE);
		jinbiEvent3View =(ImageView) rootView.findViewById(R.id.jinbievent3_heshuifragment);
		jinbiEvent3View.setOnClickListener(this);
		jinbiEvent3View.setVisibility(View.GONE);
		jinbiEvent4View =(ImageView) rootView.findViewById(R.id.jinbievent4_heshuifragment);
		jinbiEvent4View.setOnClickListener(this);
		jinbiEvent4View.setVisibility(View.GONE);

		// The first periodic task gets both the fragment and its own handler h, and starts after
		// 400 ms.
		Handler h = new Handler();
		h.postDelayed(new RepeatingRefreshRunnable(this,h), 400);

		tiaozhengLayout = (LinearLayout) rootView.findViewById(R.id.tiaozhengweizhi_heshuifragment);
		// FILL_PARENT width with WRAP_CONTENT height replaces whatever params the layout file gave
		// this view.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// The top margin equals the status bar height, which keeps content below the light status
		// bar set in setLightStatusBar.
		linearParams.setMargins(0,AdManager.getInstance().getStatusBarHeight(root.instance),0,0);
		tiaozhengLayout.setLayoutParams(linearParams);


		// The four coin loops start at 100, 250, 400 and 550 ms, so each begins 150 ms after the
		// one before it.
		jinbiHandler1 = new Handler();
		jinbiHandler1.postDelayed(new PulseRunnable(this), 100);

		jinbiHandler2 = new Handler();
		jinbiHandler2.postDelayed(new AnimateLoopTask(this), 250);

		jinbiHandler3 = new Handler();
		jinbiHandler3.postDelayed(new AnimateLoopTask2(this), 400);

		jinbiHandler4 = new Handler();
		jinbiHandler4.postDelayed(new AnimateLoopTask3(this), 550);

		return rootView;
	}



	/**
	 * Fragments are created again by the platform through a public no-argument constructor, so
	 * setup that needs views waits for onCreateView.
	 */
	public WaterFragment(){
		jinbiFlag1 = false;
		jinbiFlag2 = false;
		jinbiFlag3 = false;
		jinbiFlag4 = false;
	}



	/**
	 * Picks one of three descriptions from the exact water800State text. A Java null or any other
	 * text gives the generic description. The change runs on root.instance's UI thread.
	 */
	public void refreshRewardView(){

		Runnable task = new Runnable() {
			@Override
			public void run() {
				if (MainActivity.userData.water800State != null && MainActivity.userData.water800State.equals("getheshuioneyuan")){
					rewardDescText.setText("喝上1升水，奖励125金蛋");
				}else if (MainActivity.userData.water800State != null && MainActivity.userData.water800State.equals("getheshuihalf")){
					rewardDescText.setText("喝上半升水，奖励62金蛋");
				}else if (MainActivity.userData.water800State != null && MainActivity.userData.water800State.equals("getheshui300")){
					rewardDescText.setText("喝上300ml，奖励37金蛋");
				}else {
					rewardDescText.setText("喝上更多水，奖励更多金蛋");
				}

			}
		};
		root.instance.runOnUiThread(task);


	}

	/**
	 * Chooses the button label and posts the change to activity's UI thread. refreshDakaLabel has
	 * the same logic but sets the texts directly on the calling thread.
	 */
	public void refreshClaimButton(){

		Runnable task = new Runnable() {
			@Override
			public void run() {


				String adEnableString = MainActivity.userData.water800State;
				// Only the literal text "null", not a Java null, selects the claim labels. A Java
				// null or any other text goes to the activity chooser below.
				if (adEnableString != null && adEnableString.equals("null")){


					// isVideoRewardOn returns a Boolean, and a null result counts as off. The
					// "800" label is shown only when it is off, and onClick accepts both labels as
					// a claim.
					Boolean prepared = AdManager.getInstance().isVideoRewardOn();
					if (prepared != null && prepared){
						dakaText.setText("领取黄金豆");
						rewardDescText.setText("每日喝够8杯水，奖励黄金豆");
					}else{

						dakaText.setText("领取800黄金豆");
						rewardDescText.setText("每日喝够8杯水，奖励800黄金豆");

					}


				}else {

					// Once the reward is claimed, the button points to the first activity with a
					// remaining count, in this fixed order. jielongState is a String, and
					// Integer.valueOf throws on non-numeric text.
					if (MainActivity.userData.eggCount>0){
						dakaText.setText("疯狂砸金蛋");
					}else if (MainActivity.userData.shakeCount>0){
						dakaText.setText("天天摇钱树");
					}else if (MainActivity.userData.spinCount>0){
						dakaText.setText("幸运大转盘");
					}else{
						if (MainActivity.userData.jielongState!=null && Integer.valueOf(MainActivity.userData.jielongState)>0){
							dakaText.setText("成语接龙");
						}else{
							if (MainActivity.userData.chengyuCount>0){
								dakaText.setText("趣味猜成语");
							}else{
								dakaText.setText("去做活动");
							}

						}

					}
				}


				// Runs last, so before 630 this label replaces whatever was chosen above. A null
				// currentTime skips the override.
				if (currentTime != null && currentTime < 630){
					dakaText.setText("设置喝水闹钟提醒");
				}

			}
		};
		activity.runOnUiThread(task);


	}





	public void hideLoading(){

		Runnable task = new Runnable() {
			@Override
			public void run() {
			}
		};
		root.instance.runOnUiThread(task);

	}

	@Override
	public void onClick(View v) {

		// The view id picks the action. Views not listed in the switch do nothing.
		int val = v.getId();

		switch (val){
			// A coin tap stops this layout's animation and its handler loop and records slot 1 in
			// MainActivity.jinbiSlot. It hides all four events, so only one can be taken per
			// showing, and then sends addCoins with the slot number, not the shown count. Any open
			// zajindanjiangli activity is finished last.
			case R.id.jinbievent1_heshuifragment:
				jinbi1Layout.clearAnimation();
				jinbiHandler1.removeCallbacksAndMessages(null);
				MainActivity.jinbiSlot = 1;
				jinbiEvent1View.setVisibility(View.GONE);
				jinbiEvent2View.setVisibility(View.GONE);
				jinbiEvent3View.setVisibility(View.GONE);
				jinbiEvent4View.setVisibility(View.GONE);

				addCoins(1);

				ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());

				break;
			// Same steps as slot 1, for layout 2 and handler 2.
			case R.id.jinbievent2_heshuifragment:
				jinbi2Layout.clearAnimation();
				jinbiHandler2.removeCallbacksAndMessages(null);

				MainActivity.jinbiSlot = 2;
				jinbiEvent1View.setVisibility(View.GONE);
				jinbiEvent2View.setVisibility(View.GONE);
				jinbiEvent3View.setVisibility(View.GONE);
				jinbiEvent4View.setVisibility(View.GONE);

				addCoins(2);
				ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
				break;
			// Same steps as slot 1, for layout 3 and handler 3.
			case R.id.jinbievent3_heshuifragment:
				jinbi3Layout.clearAnimation();
				jinbiHandler3.removeCallbacksAndMessages(null);

				MainActivity.jinbiSlot = 3;
				jinbiEvent1View.setVisibility(View.GONE);
				jinbiEvent2View.setVisibility(View.GONE);
				jinbiEvent3View.setVisibility(View.GONE);
				jinbiEvent4View.setVisibility(View.GONE);

				addCoins(3);

				ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());

				break;
			// Same steps as slot 1, for layout 4 and handler 4.
			case R.id.jinbievent4_heshuifragment:
				jinbi4Layout.clearAnimation();
				jinbiHandler4.removeCallbacksAndMessages(null);

				MainActivity.jinbiSlot = 4;
				jinbiEvent1View.setVisibility(View.GONE);
				jinbiEvent2View.setVisibility(View.GONE);
				jinbiEvent3View.setVisibility(View.GONE);
				jinbiEvent4View.setVisibility(View.GONE);

				addCoins(4);

				ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());

				break;
			case R.id.qiandao_heshuifragment:

				// Forwards to the first clickable day view of YuleFragment, checked from day 1 to
				// day 7, and shows root's loading view first. If no day is clickable, nothing
				// happens and the loading view is left as it was.
				if (YuleFragment.instance.day1qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day1qiandao_info.callOnClick();
				}else if(YuleFragment.instance.day2qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day2qiandao_info.callOnClick();
				}else if (YuleFragment.instance.day3qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day3qiandao_info.callOnClick();
				}else if (YuleFragment.instance.day4qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day4qiandao_info.callOnClick();
				}else if (YuleFragment.instance.day5qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day5qiandao_info.callOnClick();
				}else if (YuleFragment.instance.day6qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day6qiandao_info.callOnClick();
				}else if (YuleFragment.instance.day7qiandao_info.isClickable()){
					root.instance.loadingView.setVisibility(View.VISIBLE);
					YuleFragment.instance.day7qiandao_info.callOnClick();
				}

				break;
			case R.id.zajindan_heshuifragment:

				// Each case below opens one activity with the static activity as its context.
				Intent zajindanIntent = new Intent(activity, zajindan.class);
				activity.startActivity(zajindanIntent);

				break;
			case R.id.shezhinaozhong_heshuifragment:

				Intent shezhinaozhongIntent = new Intent(activity, naozhongshezhi.class);
				activity.startActivity(shezhinaozhongIntent);

				break;
			case R.id.heshuixiaotishi_heshuifragment:

				Intent tishiIntent = new Intent(activity, heshuixiaotishi.class);
				activity.startActivity(tishiIntent);
				break;

			case R.id.zhuanpanbanner_heshuifragment:

				Intent zhuanpanIntent = new Intent(activity, zhuanpan.class);
				activity.startActivity(zhuanpanIntent);
				break;

			case R.id.chengyujielongbanner_heshuifragment:

				Intent chengyujielongIntent = new Intent(activity, chengyujielong.class);
				activity.startActivity(chengyujielongIntent);
				break;

			case R.id.maibacaigebanner_heshuifragment:

				// The maibacaige banner opens yaoqianshu.
				Intent yaoqianshuIntent = new Intent(activity, yaoqianshu.class);
				activity.startActivity(yaoqianshuIntent);
				break;

			case R.id.daka_heshuifragment:

				// The branch order matters, because labels are matched by exact text first and
				// then by substring. The button is hidden before getheshui800 is sent, so a second
				// tap cannot send it again from this view.
				if (dakaText.getText().toString().equals("领取黄金豆") || dakaText.getText().toString().equals("领取800黄金豆")){
					dakaText.setVisibility(View.INVISIBLE);
					CoinRequest cr8 = new CoinRequest();
					cr8.action = "getheshui800";
					cr8.userId = MainActivity.userData.userId;
					AdManager.getInstance().sendRequest(cr8);
				}else if (dakaText.getText().toString().contains("喝水")){

					// Inside a window, a slot whose daka value is non-null and not "1" sends
					// heshuidaka with the slot as param and returns. Example: at 845 with daka830
					// "null", the request has param "830". If daka830 is "1" instead,
					// checkAllSlotsDone runs, and a toast follows only if no earlier slot was
					// missed.
					if (currentTime >= 630 && currentTime <= 730) {
						if (MainActivity.userData.daka630 != null && !MainActivity.userData.daka630.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "630";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						// The 630 window is the first of the day, so there is no earlier slot to
						// make up and the toast shows directly.
						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 830 && currentTime <= 930) {
						if (MainActivity.userData.daka830 != null && !MainActivity.userData.daka830.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "830";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 1000 && currentTime <= 1130) {
						if (MainActivity.userData.daka1000 != null && !MainActivity.userData.daka1000.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "1000";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 1230 && currentTime <= 1330) {
						if (MainActivity.userData.daka1230 != null && !MainActivity.userData.daka1230.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "1230";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 1500 && currentTime <= 1600) {
						if (MainActivity.userData.daka1500 != null && !MainActivity.userData.daka1500.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "1500";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 1700 && currentTime <= 1800) {
						if (MainActivity.userData.daka1700 != null && !MainActivity.userData.daka1700.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "1700";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 1900 && currentTime <= 2000) {
						if (MainActivity.userData.daka1900 != null && !MainActivity.userData.daka1900.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "1900";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "此时间段已经打卡喝水！");

					} else if (currentTime >= 2100 && currentTime <= 2200) {
						if (MainActivity.userData.daka2100 != null && !MainActivity.userData.daka2100.equals("1")) {
							dakaText.setVisibility(View.INVISIBLE);
							CoinRequest cr5 = new CoinRequest();
							cr5.action = "heshuidaka";
							cr5.userId = MainActivity.userData.userId;
							cr5.param = "2100";
							AdManager.getInstance().sendRequest(cr5);
							return;
						}

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity, "今日喝水时间已过，并且已经全部打卡！");

					}else if(currentTime < 630){

						alarmLayout.callOnClick();

					}else if(currentTime > 730 && currentTime < 830){

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity,"还没有到8:30-09:30的打卡喝水时间！");

					}else if(currentTime > 930 && currentTime < 1000){

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity,"还没有到10:00-11:30的打卡喝水时间！");

					}else if(currentTime > 1130 && currentTime < 1230){

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity,"还没有到12:30-13:30的打卡喝水时间！");


					}else if(currentTime > 1330 && currentTime < 1500){

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity,"还没有到15:00-16:00的打卡喝水时间！");


					}else if(currentTime > 1600 && currentTime < 1700){

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity,"还没有到17:00-18:00的打卡喝水时间！");


					}else if(currentTime > 1800 && currentTime < 1900){

						if (checkAllSlotsDone()){
							return;
						}

						AdManager.getInstance().showToast(activity,"还没有到19:00-20:00的打卡喝水时间！");


					}else if(currentTime > 2000 && currentTime < 2100){
						if (checkAllSlotsDone()) {
							return;
						}
						AdManager.getInstance().showToast(activity, "还没有到21:00-22:00的打卡喝水时间！");
					}else if (currentTime > 2200){
						if (checkAllSlotsDone()) {
							return;
						}
						AdManager.getInstance().showToast(activity, "今日喝水时间已过，并且已经全部打卡！");
					}


				}else if (dakaText.getText().toString().contains("砸金蛋")){

					// Each activity branch opens its activity and then re-checks the description
					// after 500 ms. Only if it still holds a claim text does the branch set a
					// count to 1, move the label on, and replace the description with text that
					// lacks "黄金豆", so this follow-up runs once per claim state.
					Intent zajindanIntent2 = new Intent(activity, zajindan.class);
					activity.startActivity(zajindanIntent2);

					Handler h = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							if (rewardDescText.getText().toString().contains("黄金豆")){
								// After the zajindan label, spinCount becomes 1 and the label
								// becomes "幸运大转盘".
								MainActivity.userData.spinCount=1;
								dakaText.setText("幸运大转盘");
								rewardDescText.setText("每日喝水完成8杯，奖励次数");
							}

						}
					};
					h.postDelayed(r, 500);

				}else if (dakaText.getText().toString().contains("摇钱树")){

					Intent yaoqianshuIntent2 = new Intent(activity, yaoqianshu.class);
					activity.startActivity(yaoqianshuIntent2);

					Handler h = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							if (rewardDescText.getText().toString().contains("黄金豆")){
								// After the yaoqianshu label, shakeCount becomes 1 and the label
								// becomes "疯狂砸金蛋".
								MainActivity.userData.shakeCount=1;
								dakaText.setText("疯狂砸金蛋");
								rewardDescText.setText("每日喝水完成8杯，奖励次数");
							}

						}
					};
					h.postDelayed(r, 500);

				}else if (dakaText.getText().toString().contains("大转盘")){

					Intent zhuanpanIntent2 = new Intent(activity, zhuanpan.class);
					activity.startActivity(zhuanpanIntent2);

					Handler h = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							if (rewardDescText.getText().toString().contains("黄金豆")){
								// After the zhuanpan label, shakeCount becomes 1 and the label
								// becomes "疯狂砸金蛋".
								MainActivity.userData.shakeCount=1;
								dakaText.setText("疯狂砸金蛋");
								rewardDescText.setText("每日喝水完成8杯，奖励次数");
							}

						}
					};
					h.postDelayed(r, 500);

				}else if (dakaText.getText().toString().contains("成语接龙")){

					Intent chengyujielongIntent2 = new Intent(activity, chengyujielong.class);
					activity.startActivity(chengyujielongIntent2);

					Handler h = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							if (rewardDescText.getText().toString().contains("黄金豆")){
								// jielongState is a String, so it is set to "1", and the label
								// becomes "幸运大转盘".
								MainActivity.userData.jielongState="1";
								dakaText.setText("幸运大转盘");
								rewardDescText.setText("每日喝水完成8杯，奖励次数");
							}

						}
					};
					h.postDelayed(r, 500);

				}else if (dakaText.getText().toString().contains("猜成语")){

					Intent chengyuIntent = new Intent(activity, chengyu.class);
					activity.startActivity(chengyuIntent);

					Handler  h = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							if (rewardDescText.getText().toString().contains("黄金豆")){
								// After the chengyu label, chengyuCount becomes 1 and the label
								// becomes "去做活动", which the final branch routes to the activity
								// tab.
								MainActivity.userData.chengyuCount=1;
								dakaText.setText("去做活动");
								rewardDescText.setText("每日喝水完成8杯，奖励次数");
							}

						}
					};
					h.postDelayed(r, 500);

				}else{
					// "去做活动" and any other unmatched label tap root's activity tab.
					root.instance.activityTabLayout.callOnClick();
				}

		}

	}

	// opens the make-up page when an earlier slot of today was missed
	public final Boolean checkAllSlotsDone(){

		// Stays false unless a missed slot is found below.
		Boolean ok = false;

		// A slot counts as missed only once its window has fully passed and its daka field holds
		// the text "null". A Java null or "1" does not count. Example: at 1400 with daka1230
		// "null", 1400 > 1330 matches, so the make-up page opens and true is returned. The caller
		// then returns without showing its toast.
		if (
				(currentTime > 2200 && MainActivity.userData.daka2100 != null && MainActivity.userData.daka2100.equals("null")) ||
						(currentTime > 2000 && MainActivity.userData.daka1900 != null && MainActivity.userData.daka1900.equals("null")) ||
						(currentTime > 1800 && MainActivity.userData.daka1700 != null && MainActivity.userData.daka1700.equals("null")) ||
						(currentTime > 1600 && MainActivity.userData.daka1500 != null && MainActivity.userData.daka1500.equals("null")) ||
						(currentTime > 1330 && MainActivity.userData.daka1230 != null && MainActivity.userData.daka1230.equals("null")) ||
						(currentTime > 1130 && MainActivity.userData.daka1000 != null && MainActivity.userData.daka1000.equals("null")) ||
						(currentTime > 930 && MainActivity.userData.daka830 != null && MainActivity.userData.daka830.equals("null")) ||
						(currentTime > 730 && MainActivity.userData.daka630 != null && MainActivity.userData.daka630.equals("null"))
				){

			ok = true;

			openHeshuiBuka();

		}

		return ok;

	}


	/**
	 * Uses the static activity as the context, so onCreateView must already have run.
	 */
	public final void openHeshuiBuka(){

		Intent heshuibukapage = new Intent(activity, heshuibuka.class);
		activity.startActivity(heshuibukapage);

	}




	/**
	 * Touches views directly, so it must be called on the UI thread. The claim or activity labels
	 * appear only when all eight daka fields are exactly "1".
	 */
	public void refreshDakaLabel(){

		if (MainActivity.userData.daka630 != null && MainActivity.userData.daka630.equals("1") &&
				MainActivity.userData.daka830 != null && MainActivity.userData.daka830.equals("1") &&
				MainActivity.userData.daka1000 != null && MainActivity.userData.daka1000.equals("1") &&
				MainActivity.userData.daka1230 != null && MainActivity.userData.daka1230.equals("1") &&
				MainActivity.userData.daka1500 != null && MainActivity.userData.daka1500.equals("1") &&
				MainActivity.userData.daka1700 != null && MainActivity.userData.daka1700.equals("1") &&
				MainActivity.userData.daka1900 != null && MainActivity.userData.daka1900.equals("1") &&
				MainActivity.userData.daka2100 != null && MainActivity.userData.daka2100.equals("1")
		){
			if (MainActivity.userData.water800State!= null && MainActivity.userData.water800State.equals("null")){

				Boolean prepared = AdManager.getInstance().isVideoRewardOn();
				if (prepared != null && prepared){
					dakaText.setText("领取黄金豆");
					rewardDescText.setText("每日喝够8杯水，奖励黄金豆");
				}else{

					dakaText.setText("领取800黄金豆");
					rewardDescText.setText("每日喝够8杯水，奖励800黄金豆");

				}
			}else {
				if (MainActivity.userData.eggCount>0){
					dakaText.setText("疯狂砸金蛋");
				}else if (MainActivity.userData.shakeCount>0){
					dakaText.setText("天天摇钱树");
				}else if (MainActivity.userData.spinCount>0){
					dakaText.setText("幸运大转盘");
				}else{
					if (MainActivity.userData.jielongState!=null && Integer.valueOf(MainActivity.userData.jielongState)>0){
						dakaText.setText("成语接龙");
					}else{
						if (MainActivity.userData.chengyuCount>0){
							dakaText.setText("趣味猜成语");
						}else{
							dakaText.setText("去做活动");
						}

					}

				}
			}

		}else{
			// Any slot not yet "1", a Java null included, gives the make-up label. That label
			// contains "喝水", so onClick sends it to the time-window branches.
			dakaText.setText("喝水补卡领黄金豆");
		}

		// As in refreshClaimButton, the alarm label before 630 replaces every choice made above.
		if (currentTime != null && currentTime < 630){
			dakaText.setText("设置喝水闹钟提醒");
		}

	}


	/**
	 * The value is sent as decimal text, for example 3 becomes "3". A null Integer would be
	 * concatenated as "null".
	 */
	public final void addCoins(Integer coins){

		CoinRequest cr = new CoinRequest();
		cr.action = "addjinbifromlingqujinbiheshui";
		cr.userId = MainActivity.userData.userId;
		cr.param = "" + coins;
		AdManager.getInstance().sendRequest(cr);

	}


	/**
	 * Builds the same heshuidaka request that onClick builds inline, with the time as text, for
	 * example 1230 becomes "1230".
	 */
	public final void submitDaka(int time){

		CoinRequest cr = new CoinRequest();
		cr.action = "heshuidaka";
		cr.userId = MainActivity.userData.userId;
		cr.param = "" + time;
		AdManager.getInstance().sendRequest(cr);

	}


	/**
	 * Reveals the first hidden layout among 2, 3 and 4. Its event appears when nextInt(3) is 2, a
	 * one-in-three chance, and its count is nextInt(4)+1, so 1 to 4. Layout 1 is never revealed
	 * here.
	 */
	public void showFlyingCoins(){



		Runnable task = new Runnable() {
			@Override
			public void run() {


				if (jinbi2Layout.getVisibility() != View.VISIBLE){

					jinbi2Layout.setVisibility(View.VISIBLE);
					Random random = new Random();
					int roll = random.nextInt(3);
					if (roll==2){
						jinbiEvent2View.setVisibility(View.VISIBLE);
					}else{
						jinbiEvent2View.setVisibility(View.GONE);
					}
					random = new Random();
					int count = random.nextInt(4) + 1;
					jinbiCountText2.setText(""+count);
				}else if (jinbi3Layout.getVisibility() != View.VISIBLE){

					jinbi3Layout.setVisibility(View.VISIBLE);
					Random random = new Random();
					int roll = random.nextInt(3);
					if (roll==2){
						jinbiEvent3View.setVisibility(View.VISIBLE);
					}else{
						jinbiEvent3View.setVisibility(View.GONE);
					}
					random = new Random();
					int count = random.nextInt(4) + 1;
					jinbiCountText3.setText(""+count);
				}else if (jinbi4Layout.getVisibility() != View.VISIBLE){

					jinbi4Layout.setVisibility(View.VISIBLE);
					Random random = new Random();
					int roll = random.nextInt(3);
					if (roll==2){
						jinbiEvent4View.setVisibility(View.VISIBLE);
					}else{
						jinbiEvent4View.setVisibility(View.GONE);
					}
					random = new Random();
					int count = random.nextInt(4) + 1;
					jinbiCountText4.setText(""+count);

				}else {

					// With layouts 2–4 all visible, layout 2's loop is stopped, and it restarts
					// after 2500 ms on a new handler.
					jinbi2Layout.clearAnimation();
					jinbiHandler2.removeCallbacksAndMessages(null);
					jinbiHandler2 = new Handler();
					Runnable restart = new AnimateLoopTask(WaterFragment.this);
					jinbiHandler2.postDelayed(restart, 2500);

				}
			}
		};
		root.instance.runOnUiThread(task);
		// Posted after the task above, so on the UI queue the reveal comes before this launch
		// task.
		root.instance.runOnUiThread(new JianglijieguoLaunchTask(this));


	}

	/**
	 * Static forwarder that lets outside code run flyLayout on a given fragment.
	 */
	public static void flyLayoutFor(WaterFragment shuiFragment, LinearLayout layout){

		shuiFragment.flyLayout(layout);

	}



	/**
	 * Removes layout 1's pending callbacks before making a new handler, so the old loop and the
	 * restarted one, due 1000 ms later, never run together.
	 */
	public void resetCoinAnimation(){

		Runnable task = new Runnable() {
			@Override
			public void run() {

				jinbi1Layout.clearAnimation();
				jinbiHandler1.removeCallbacksAndMessages(null);
				jinbiHandler1 = new Handler();
				Runnable restart = new PulseRunnable(WaterFragment.this);
				jinbiHandler1.postDelayed(restart, 1000);

			}
		};
		root.instance.runOnUiThread(task);
		// Queued after the reset task, so the reward task runs once layout 1's loop has been
		// rescheduled.
		root.instance.runOnUiThread(new LingjinbiRewardTask(this));

	}



	public void setLightStatusBar(){

		// The light status bar flag exists only from API level 23 (M); older devices keep their
		// default bar.
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
			UiUtils.setSystemUiFlags(root.instance,View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

	}

	// short drop, then the layout rises back into place
	public final void shakeLayout(LinearLayout layout){

		// The layout drops 10 px over 200 ms and fill-after keeps it there. The rise back is posted
		// at the same 200 ms, so it starts from the dropped position.
		AnimationSet s = new AnimationSet(true);
		TranslateAnimation animation=new TranslateAnimation(0.0f,0.0f,0.0f,10.0f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(200);
		animation.setRepeatCount(0);//动画的反复次数

		animation.setFillAfter(true); //使控件停留在动画结束的位置
		animation.setStartOffset(0);//执行前的等待时间
		s.addAnimation(animation);
		s.setFillAfter(true);
		layout.startAnimation(s);


		// Handler() binds to the calling thread's looper, so SlideInTask runs on the thread that
		// called shakeLayout. It runs synchronously inside the posted runnable.
		Handler h = new Handler();
		Runnable r = new Runnable() {
			@Override
			public void run() {

				new SlideInTask(WaterFragment.this,layout).run();

			}
		};
		h.postDelayed(r, 200);

	}


	/**
	 * Static forwarder that setTimeAndRefresh uses to shake alarmLayout on this fragment.
	 */
	public static void shakeLayoutFor(WaterFragment shuiFragment, LinearLayout layout){

		shuiFragment.shakeLayout(layout);

	}


	public final void flyLayout(LinearLayout layout){

		AnimationSet s = new AnimationSet(true);
		// This moves the layout 800 px to the right over 3200 ms. The slide back in is posted at
		// the same 3200 ms so it starts as the animation ends.
		TranslateAnimation animation=new TranslateAnimation(0.0f,800.0f,0.0f,0);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(3200);
		animation.setRepeatCount(0);//动画的反复次数

		animation.setFillAfter(true); //使控件停留在动画结束的位置
		animation.setStartOffset(0);//执行前的等待时间
		s.addAnimation(animation);
		s.setFillAfter(true);
		layout.startAnimation(s);


		// The handler binds to the calling thread's looper, and SlideInTask2 runs synchronously
		// once 3200 ms have passed.
		Handler h = new Handler();
		Runnable r = new Runnable() {
			@Override
			public void run() {



				new SlideInTask2(WaterFragment.this,layout).run();


			}
		};


		h.postDelayed(r, 3200);

	}

	/**
	 * currentTime is set on the caller's thread before anything is posted, so onClick and the
	 * label methods see the new time at once. Inside the task, the window test uses the captured
	 * time, while the has-passed tests read currentTime when the task runs.
	 */
	public void setTimeAndRefresh(int time){

		currentTime = time;

		Runnable task = new Runnable() {
			@Override
			public void run() {

				// Each slot follows the same order. Inside its window it shows the now icon. A
				// slot marked "1", or one whose window has passed, shows the plain icon. An
				// upcoming slot shows the shixin icon. Example: at 900, slot 830 is now, slot 630
				// is plain because 900 > 730, and slot 1000 is shixin.
				if (time >= 630 && time <= 730){
					nao630View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka630 != null && MainActivity.userData.daka630.equals("1")){
						nao630View.setImageResource(R.drawable.nao630);
					}else{
						if (currentTime > 730){
							nao630View.setImageResource(R.drawable.nao630);
						}else {
							nao630View.setImageResource(R.drawable.nao630shixin);

							// The alarm layout shakes once for each new value of daka630 (such as
							// the missed-slot text "null") while waterCoinClaim holds "null".
							if (MainActivity.userData.daka630 != null && !MainActivity.userData.daka630.equals(lastSlotA) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotA = MainActivity.userData.daka630;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}


						}

					}

				}


				if (time >= 830 && time <= 930){
					nao830View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka830 != null && MainActivity.userData.daka830.equals("1")){
						nao830View.setImageResource(R.drawable.nao830);
					}else{

						if (currentTime > 930){
							nao830View.setImageResource(R.drawable.nao830);
						}else {
							nao830View.setImageResource(R.drawable.nao830shixin);

							// The same shake rule as slot 630 applies: it needs a daka830 value
							// different from lastSlotB and waterCoinClaim equal to "null".
							if (MainActivity.userData.daka830 != null && !MainActivity.userData.daka830.equals(lastSlotB) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotB = MainActivity.userData.daka830;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}



						}

					}

				}


				if (time >= 1000 && time <= 1130){
					nao1000View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka1000 != null && MainActivity.userData.daka1000.equals("1")){
						nao1000View.setImageResource(R.drawable.nao1000);
					}else{
						if (currentTime > 1130){
							nao1000View.setImageResource(R.drawable.nao1000);
						}else {
							nao1000View.setImageResource(R.drawable.nao1000shixin);

							if (MainActivity.userData.daka1000 != null && !MainActivity.userData.daka1000.equals(lastSlotC) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotC = MainActivity.userData.daka1000;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}


						}

					}


				}

				if (time >= 1230 && time <= 1330){
					nao1230View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka1230 != null && MainActivity.userData.daka1230.equals("1")){
						nao1230View.setImageResource(R.drawable.nao1230);
					}else{
						if (currentTime > 1330){
							nao1230View.setImageResource(R.drawable.nao1230);
						}else {
							nao1230View.setImageResource(R.drawable.nao1230shixin);

							if (MainActivity.userData.daka1230 != null && !MainActivity.userData.daka1230.equals(lastSlotD) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotD = MainActivity.userData.daka1230;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}


						}

					}


				}

				if (time >= 1500 && time <= 1600){
					nao1500View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka1500 != null && MainActivity.userData.daka1500.equals("1")){
						nao1500View.setImageResource(R.drawable.nao1500);
					}else{
						if (currentTime > 1600){
							nao1500View.setImageResource(R.drawable.nao1500);
						}else {
							nao1500View.setImageResource(R.drawable.nao1500shixin);

							if (MainActivity.userData.daka1500 != null && !MainActivity.userData.daka1500.equals(lastSlotA) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotA = MainActivity.userData.daka1500;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}

						}

					}

				}

				if (time >= 1700 && time <= 1800){
					nao1700View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka1700 != null && MainActivity.userData.daka1700.equals("1")){
						nao1700View.setImageResource(R.drawable.nao1700);
					}else{
						if (currentTime > 1800){
							nao1700View.setImageResource(R.drawable.nao1700);
						}else {
							nao1700View.setImageResource(R.drawable.nao1700shixin);

							if (MainActivity.userData.daka1700 != null && !MainActivity.userData.daka1700.equals(lastSlotB) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotB = MainActivity.userData.daka1700;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}


						}

					}

				}

				if (time >= 1900 && time <= 2000){
					nao1900View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka1900 != null && MainActivity.userData.daka1900.equals("1")){
						nao1900View.setImageResource(R.drawable.nao1900);
					}else{
						if (currentTime > 2000){
							nao1900View.setImageResource(R.drawable.nao1900);
						}else {
							nao1900View.setImageResource(R.drawable.nao1900shixin);

							if (MainActivity.userData.daka1900 != null && !MainActivity.userData.daka1900.equals(lastSlotC) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotC = MainActivity.userData.daka1900;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}


						}

					}

				}

				if (time >= 2100 && time <= 2200){
					nao2100View.setImageResource(R.drawable.now_nao);
				}else{
					if (MainActivity.userData.daka2100 != null && MainActivity.userData.daka2100.equals("1")){
						nao2100View.setImageResource(R.drawable.nao2100);
					}else{
						if (currentTime > 2200){
							nao2100View.setImageResource(R.drawable.nao2100);
						}else {
							nao2100View.setImageResource(R.drawable.nao2100shixin);

							if (MainActivity.userData.daka2100 != null && !MainActivity.userData.daka2100.equals(lastSlotD) && MainActivity.userData.waterCoinClaim != null && MainActivity.userData.waterCoinClaim.equals("null")){
								lastSlotD = MainActivity.userData.daka2100;
								shakeLayoutFor(WaterFragment.this,alarmLayout);
							}


						}

					}

				}



			}
		};
		activity.runOnUiThread(task);
		// ResetTask is queued after the icon task on the same activity thread.
		activity.runOnUiThread(new ResetTask(this));


	}



	/**
	 * Slots 1–8 map to the windows in time order, from 630 to 2100, and set the plain icon. Any
	 * other number changes nothing.
	 */
	public void updateNaoIcon(int slot){


		Runnable task = new Runnable() {
			@Override
			public void run() {

				if (slot==1){
					nao630View.setImageResource(R.drawable.nao630);
				}else if (slot==2){
					nao830View.setImageResource(R.drawable.nao830);
				}else if (slot==3){
					nao1000View.setImageResource(R.drawable.nao1000);
				}else if (slot==4){
					nao1230View.setImageResource(R.drawable.nao1230);
				}else if (slot==5){
					nao1500View.setImageResource(R.drawable.nao1500);
				}else if (slot==6){
					nao1700View.setImageResource(R.drawable.nao1700);
				}else if (slot==7){
					nao1900View.setImageResource(R.drawable.nao1900);
				}else if (slot==8){
					nao2100View.setImageResource(R.drawable.nao2100);
				}

			}
		};
		root.instance.runOnUiThread(task);

	}


	/**
	 * Writes the same number to all four count texts, then queues GoldRewardLauncherTask2 with
	 * that number after the text update.
	 */
	public void updateJinbiCount(int number){

		Runnable task = new Runnable() {
			@Override
			public void run() {
				jinbiCountText1.setText(""+number);
				jinbiCountText2.setText(""+number);
				jinbiCountText3.setText(""+number);
				jinbiCountText4.setText(""+number);

			}
		};
		root.instance.runOnUiThread(task);
		root.instance.runOnUiThread(new GoldRewardLauncherTask2(this, number));

	}


}
