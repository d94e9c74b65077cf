/*
 * Reward result dialog shown after an ad: it shows the "info" extra, hosts the shared ad view
 * root.tipView, and uses the "frompage" extra to run a task on the screen that started the reward
 * flow. onCreate tells that screen to hide its views and keeps the confirm button invisible. It
 * then either attaches tipView or polls every 100 ms with JiangliDelayTask. The back key is
 * ignored, so the confirm button is how the user leaves. It confirms the reward with AdManager,
 * detaches the ad view, drops this class from ActivityStack, finishes, and then runs the origin's
 * closing task.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tasks.ClearLingjinTask;
import app.tasks.CloseHeshuiTask;
import app.tasks.DismissIdiomSuccessTask;
import app.tasks.DismissJielongSuccessTask;
import app.tasks.DismissWheelPrizeTask;
import app.tasks.HideJianglijieViewsTask;
import app.tasks.HideJiangliViewsTask;
import app.tasks.HideJielongViewsTask;
import app.tasks.HideLoginRewardViewsTask;
import app.tasks.HideRootAdTask;
import app.tasks.HideRootAdTaskB;
import app.tasks.HideViewRunnable;
import app.tasks.HideYaoqianshuViewsTask;
import app.tasks.HideZajindanjiangliViewsTask;
import app.tasks.HideZhuanpanJiangliRunnable;
import app.tasks.JiangliDelayTask;
import app.tasks.LingjinHideViews;
import app.tasks.LoginRewardRunnable;
import app.tasks.RewardRunnable;
import app.tasks.SetJianglijieguoTimestampTask;
import app.tasks.ShowHideViewsTask;
import app.tasks.CloseStepResultTask;
import app.tasks.YaoqianRewardRunnable;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class jianglijieguo extends Activity implements View.OnClickListener, View.OnTouchListener{
	/**
	 * Set in onCreate; used as the context for the splash intent and by removeAdView to reach
	 * adcontent.
	 */
	public static jianglijieguo instance;
	public RelativeLayout root_jianglijieguo;
	public LinearLayout adcontent;
	public TextView infoText,queding_jianglijieguo,dengdai;
	public Date lastPause, currentDate;
	/**
	 * Created with the activity. onCreate schedules JiangliDelayTask on it at a 100 ms period only
	 * when no ad view is ready.
	 */
	public	Timer timer = new Timer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianglijieguo);
		super.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		super.getWindow().setDimAmount(0.85f);
		instance =this;
		dengdai=findViewById(R.id.dengdai_jianglijieguo);
		adcontent=findViewById(R.id.adcontent_jianglijieguo);
		Intent intent=getIntent();
		String info=intent.getStringExtra("info");
		root_jianglijieguo=findViewById(R.id.root_jianglijieguo);
		infoText=findViewById(R.id.info_jianglijieguo);
		infoText.setText(info);
		queding_jianglijieguo=findViewById(R.id.queding_jianglijieguo);
		queding_jianglijieguo.setOnClickListener(this);
		// Invisible views take no clicks, so the reward cannot be confirmed until something makes
		// this button visible again.
		queding_jianglijieguo.setVisibility(View.INVISIBLE);
		// Each frompage value picks an origin screen and a hiding task. runOnUiThread called on
		// the main thread runs the task at once, so the origin is updated before onCreate goes on.
		// The four duihuanbushu values share one task, as do jinbibushu1 to 4. Except for
		// heshuibukaAD, the origin's static instance is used without a null check and must be set.
		// Unknown values do nothing.
		if (getIntent().getStringExtra("frompage")!=null){
			if(getIntent().getStringExtra("frompage").equals("zhuanpanAD")){
				zhuanpanjiangli.instance.runOnUiThread(new HideZhuanpanJiangliRunnable(this));
			}else if(getIntent().getStringExtra("frompage").equals("chengyuAD")){
				chengyuzhengque.instance.runOnUiThread(new HideJiangliViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("chengyujielongAD")){
				jielongzhengque.instance.runOnUiThread(new HideJielongViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("zajindanAD")){
				zajindanjiangli.instance.runOnUiThread(new HideZajindanjiangliViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("yaoyiyaoAD")){
				yaoqianshujiangli.instance.runOnUiThread(new HideYaoqianshuViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("denglujiangliAD")){
				denglujiangli.instance.runOnUiThread(new HideLoginRewardViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu1500AD")){
				jianglijieguobushu.instance.runOnUiThread(new HideJianglijieViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu3000AD")){
				jianglijieguobushu.instance.runOnUiThread(new HideJianglijieViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu4500AD")){
				jianglijieguobushu.instance.runOnUiThread(new HideJianglijieViewsTask(this));
			}else if (getIntent().getStringExtra("frompage").equals("duihuanbushu6000AD")){
				jianglijieguobushu.instance.runOnUiThread(new HideJianglijieViewsTask(this));
			}else if(getIntent().getStringExtra("frompage").equals("jinbibushu1")){
				lingjinbijiangli.instance.runOnUiThread(new LingjinHideViews(this));
			}else if(getIntent().getStringExtra("frompage").equals("jinbibushu2")){
				lingjinbijiangli.instance.runOnUiThread(new LingjinHideViews(this));
			}else if(getIntent().getStringExtra("frompage").equals("jinbibushu3")){
				lingjinbijiangli.instance.runOnUiThread(new LingjinHideViews(this));
			}else if(getIntent().getStringExtra("frompage").equals("jinbibushu4")){
				lingjinbijiangli.instance.runOnUiThread(new LingjinHideViews(this));
			}else if(getIntent().getStringExtra("frompage").equals("heshuibukaAD")){
				if (heshuibuka.instance != null){
					heshuibuka.instance.runOnUiThread(new CloseHeshuiTask(this));
				}
			}
		}
		// Runs ShowHideViewsTask with this activity one second after creation, on the main thread.
		new Handler().postDelayed(new ShowHideViewsTask(this), 1000);
		// A View can have only one parent, so tipView is added only when it has none; the
		// container is emptied first either way. Without a ready tipView, JiangliDelayTask runs at
		// once and then every 100 ms on the Timer thread.
		if (root.tipView!=null){
			adcontent.removeAllViews();
			if (root.tipView!=null&&root.tipView.getParent()==null){
				instance.adcontent.addView(root.tipView);
			}
		}else {
			timer.schedule(new JiangliDelayTask(this), 0, 100);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity=this;
		// The splash ad opens only when there is a recorded pause, the check is enabled,
		// adConfig.status is "0" and the gap is 20 seconds or more. On the "0" path lastPause is
		// cleared; any other path re-enables the check.
		if (lastPause != null&&MainActivity.splashCheckEnabled){
			if (MainActivity.adConfig.status!=null&& MainActivity.adConfig.status.equals("0")){
				currentDate = new Date();
				if (AdManager.getInstance().secondsBetween(lastPause, currentDate)>=20){
					Intent intent = new Intent(instance, splashADActivity.class);
					instance.startActivity(intent);
				}
				lastPause=null;
			}else {
				MainActivity.splashCheckEnabled=true;
			}
		}else {
			MainActivity.splashCheckEnabled=true;
		}
	}

	/**
	 * Left empty, so the back key does not close this dialog; the confirm branch closes it through
	 * super.onBackPressed instead.
	 */
	@Override
	public void onBackPressed() {

	}
	@Override
	public void onPause() {
		super.onPause();
		// The task is given this activity and runs on the main looper 300 ms after the pause.
		new Handler().postDelayed(new SetJianglijieguoTimestampTask(this), 300);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.queding_jianglijieguo:
				// Order matters here: the reward is confirmed, the dialog hidden and the ad view
				// detached before finishing. The origin tasks run after super.onBackPressed has
				// started finishing this activity, and they run at once because onClick is on the
				// main thread.
				AdManager.getInstance().onRewardConfirmed();
				root_jianglijieguo.setVisibility(View.INVISIBLE);
				removeAdView();
				ActivityStack.getInstance().removeActivity(jianglijieguo.class.getName());
				super.onBackPressed();
				// This map differs from the one in onCreate. qiandao_110 posts two tasks to root
				// in order, and jinbiheshui1 to 4 and lingqujiangjin3000 or 5000 also get tasks,
				// while heshuibukaAD gets none here. Each named origin's static instance must be
				// non-null.
				if (getIntent().getStringExtra("frompage")!=null){
					if(getIntent().getStringExtra("frompage").equals("zhuanpanAD")){
						zhuanpanjiangli.instance.runOnUiThread(new DismissWheelPrizeTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("chengyuAD")){
						chengyuzhengque.instance.runOnUiThread(new DismissIdiomSuccessTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("chengyujielongAD")){
						jielongzhengque.instance.runOnUiThread(new DismissJielongSuccessTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("zajindanAD")){
						zajindanjiangli.instance.runOnUiThread(new RewardRunnable(this));
					}else if(getIntent().getStringExtra("frompage").equals("yaoyiyaoAD")){
						yaoqianshujiangli.instance.runOnUiThread(new YaoqianRewardRunnable(this));
					}else if(getIntent().getStringExtra("frompage").equals("denglujiangliAD")){
						denglujiangli.instance.runOnUiThread(new LoginRewardRunnable(this));
					}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu1500AD")){
						jianglijieguobushu.instance.runOnUiThread(new CloseStepResultTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu3000AD")){
						jianglijieguobushu.instance.runOnUiThread(new CloseStepResultTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu4500AD")){
						jianglijieguobushu.instance.runOnUiThread(new CloseStepResultTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("duihuanbushu6000AD")){
						jianglijieguobushu.instance.runOnUiThread(new CloseStepResultTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("qiandao_110")){
						root.instance.runOnUiThread(new HideRootAdTask(this));
						root.instance.runOnUiThread(new HideRootAdTaskB(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbibushu1")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbibushu2")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbibushu3")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbibushu4")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbiheshui1")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbiheshui2")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbiheshui3")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("jinbiheshui4")){
						lingjinbijiangli.instance.runOnUiThread(new ClearLingjinTask(this));
					}else if(getIntent().getStringExtra("frompage").equals("lingqujiangjin3000")){
						dabiaosai.instance.runOnUiThread(new HideViewRunnable(this));
					}else if(getIntent().getStringExtra("frompage").equals("lingqujiangjin5000")){
						dabiaosai.instance.runOnUiThread(new HideViewRunnable(this));
					}
				}
				break;
		}
	}

	/**
	 * Acts only when tipView is attached: it is removed from its parent, root.tipView is set to
	 * null and adcontent is emptied. A null tipView, or one with no parent, is left as it is.
	 */
	public void removeAdView(){
		if (root.tipView!=null&&root.tipView.getParent()!=null){
			((ViewGroup)root.tipView.getParent()).removeView(root.tipView);
			root.tipView=null;
			instance.adcontent.removeAllViews();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {

		}
		return false;
	}
}
