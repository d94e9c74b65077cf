/*
 * Builds a hub page inside the root activity whose entries open other screens. onCreateView
 * inflates the layout, publishes the fragment, its view and root.instance through static fields,
 * makes sure the shared ad loader exists, binds views and registers the fragment as their click
 * listener. onClick maps each view id to a screen to start, adding info and jinbi extras for the
 * guanggaopage entries, or starts a share built from the user's notice text. auditStatus decides
 * whether the shangyong or the shenhe section is shown. postRefreshUi and postUpdateUi hand
 * UpdateYuleViewsTask and UiUpdateTask to the UI thread.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.ads.core.AdSdkManager;
import app.ads.core.SdkBootstrap;
import app.ads.core.impl.AdManagerImpl;
import app.refresh.RefreshHeader;
import app.ui.UiUtils;
import ads.task.AdManager;
import ads.task.CoinRequest;
import ads.task.internal.AdConfigHolder;

import com.liaoinstan.springview.widget.SpringView;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.guanggaopage;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.xinrenbikan;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zhuanpan;

public class YuleFragment extends PageFragment implements View.OnClickListener {

	/**
	 * Set in onCreateView to the fragment that most recently created its view;
	 * RefreshSpringViewListener receives it there.
	 */
	public static YuleFragment instance;

	/**
	 * Static, so each onCreateView replaces it with the newest inflated layout.
	 */
	public static View rootView;
	/**
	 * Assigned from root.instance in onCreateView; onClick, postRefreshUi and postUpdateUi
	 * dereference it, so they need onCreateView to have run first.
	 */
	public static Activity activity;
	/**
	 * Bound to the day1 to day7 image ids; when auditStatus is not "0", day7Image gets the liwu
	 * drawable.
	 */
	public ImageView day7Image;
	public ImageView day6Image;
	public ImageView day5Image;
	public ImageView day4Image;
	public ImageView day3Image;
	public ImageView day2Image;
	public ImageView day1Image;
	public RelativeLayout day1tishi;

	/**
	 * Every LinearLayout from here to fenxiangweixin_info gets this fragment as click listener in
	 * onCreateView; the seven qiandao rows are then made non-clickable.
	 */
	public LinearLayout zouluzhengbasai_info;
	public LinearLayout zajindan_info;
	public LinearLayout yaoqianshu_info;
	public LinearLayout zhuanpan_info;
	public LinearLayout day1qiandao_info;
	public LinearLayout day2qiandao_info;
	public LinearLayout day3qiandao_info;
	public LinearLayout day4qiandao_info;
	public LinearLayout day5qiandao_info;
	public LinearLayout day6qiandao_info;
	public LinearLayout day7qiandao_info;
	public LinearLayout chengyu_info;
	public LinearLayout xinrenbikan_info;
	public LinearLayout xinrenbikan2_info;
	public LinearLayout chengyujielong_info;
	public LinearLayout fulishipin_info;
	public LinearLayout  fenxiangweixin_info ;
	/**
	 * Of the TextViews declared here, only duihuanxianjin gets a click listener; the rest are only
	 * bound.
	 */
	public TextView jinbi;
	public TextView jinbishenhe;
	public TextView yuer;
	public TextView fenshutishi;
	public TextView daynow;
	public TextView shipincishu;
	public TextView fenxiangcishu;
	public TextView fulishipinmiaoshu;
	public TextView fenxiangmiaoshu;
	public TextView duihuanxianjin;
	/**
	 * Receives new layout params with a top margin equal to the status bar height in onCreateView.
	 */
	public LinearLayout tiaozhengweizhi;
	/**
	 * onCreateView makes exactly one of shangyong and shenhe visible, depending on auditStatus.
	 */
	public LinearLayout shangyong;
	public LinearLayout shenhe;
	
	/**
	 * Pull-to-refresh container set to FOLLOW mode with a header and no footer;
	 * RefreshSpringViewListener handles its events.
	 */
	public SpringView refreshLayout;

	// requests the share reward while none has been granted yet
	public void claimShareReward() {
		// The reward is only requested while shareReward is below 1, so repeated calls after one
		// reward is recorded send nothing; the sharing flag is cleared only when a request is
		// sent.
		if (MainActivity.userInfo.shareReward.intValue() < 1) {
			CoinRequest g = new CoinRequest();
			g.action = "fenxiangjiangli";
			g.userId = MainActivity.userInfo.userId;
			AdManager.getInstance().sendRequest(g);
			MainActivity.session.sharing = false;
		}
	}
	
	/**
	 * Dispatches on the clicked view's id; an id with no case does nothing. Every branch that
	 * starts a screen goes through the static activity, so onCreateView must have run.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void onClick(View v) {
		Intent in;
		switch (v.getId()) {
	// chengyu_info and gochengyu open the same screen, as do the zajindan and yaoqianshu pairs
	// below.
	case R.id.chengyu_info_yulefragment:
		in = new Intent(activity, chengyu.class);
		activity.startActivity(in);
		break;
	case R.id.zajindan_info_yulefragment:
		in = new Intent(activity, zajindan.class);
		activity.startActivity(in);
		break;
	case R.id.yaoqianshu_info_yulefragment:
		in = new Intent(activity,yaoqianshu.class);
		activity.startActivity(in);
		break;
	case R.id.gochengyu_info_yulefragment:
		in = new Intent(activity, chengyu.class);
		activity.startActivity(in);
		break;
	case R.id.gozajindan_info_yulefragment:
		in = new Intent(activity, zajindan.class);
		activity.startActivity(in);
		break;
	case R.id.goyaoqianshu_info_yulefragment:
		in = new Intent(activity, yaoqianshu.class);
		activity.startActivity(in);
		break;
	case R.id.zhuanpan_info_yulefragment:
		in = new Intent(activity, zhuanpan.class);
		activity.startActivity(in);
		break;
	// The seven qiandao rows all open guanggaopage with info "qiandao_110" and differ only in the
	// jinbi extra, passed as a string: 19, 59, 99, 149, 199, 249 and 299 for day1 to day7.
	// onCreateView disables clicks on these rows, so these cases fire only once a row is made
	// clickable again.
	case R.id.day1qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "19");
		activity.startActivity(in);
		break;
	case R.id.day2qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "59");
		activity.startActivity(in);
		break;
	case R.id.day3qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "99");
		activity.startActivity(in);
		break;
	case R.id.day4qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "149");
		activity.startActivity(in);
		break;
	case R.id.day5qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "199");
		activity.startActivity(in);
		break;
	case R.id.day6qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "249");
		activity.startActivity(in);
		break;
	case R.id.day7qiandao_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "qiandao_110");
		in.putExtra("jinbi", "299");
		activity.startActivity(in);
		break;
	case R.id.zouluzhengbasai_info_yulefragment:
			in = new Intent(activity, dabiaosai.class);
			activity.startActivity(in);
		break;
				// Both xinrenbikan rows fall through to the same branch.
				case R.id.xinrenbikan_info_yulefragment:
				case R.id.xinrenbikan2_info_yulefragment:
		in = new Intent(activity, xinrenbikan.class);
		activity.startActivity(in);
		break;
	case R.id.chengyujielong_info_yulefragment:
		in = new Intent(activity, chengyujielong.class);
		activity.startActivity(in);
		break;
	// Same guanggaopage target as the qiandao rows, but with info "fulishipin" and jinbi "100".
	case R.id.fulishipin_info_yulefragment:
		in = new Intent(activity, guanggaopage.class);
		in.putExtra("info", "fulishipin");
		in.putExtra("jinbi", "100");
		activity.startActivity(in);
		break;
				case R.id.fenxiangweixin_info_yulefragment:
					// The sharing flag is raised before the share starts; claimShareReward clears
					// it only when it sends the reward request.
					MainActivity.session.sharing = true;
					// share content is "title@description@url"
					String[] shareParts;
					// noticeText must hold at least two '@' separators, because indexes 0 to 2
					// are read without a length check.
					shareParts = MainActivity.userInfo.noticeText.split("@");
					// Example: noticeText "T@D@U" gives title T, miaoshu D and url U; any parts
					// past index 2 are ignored.
					String title = shareParts[0];
					String miaoshu = shareParts[1];
					final String url = shareParts[2];
					AdManager.getInstance().share( title, miaoshu,url, "");
					break;
				// This id belongs to the duihuanxianjin TextView, the only TextView that reaches
				// onClick.
				case R.id.duihuanxianjin_yuleFragment:
					in = new Intent(activity, duihuanxianjin.class);
					activity.startActivity(in);
					break;
			}
	}

	/**
	 * Inflated with a null parent, so the view is not attached here and no container layout params
	 * are applied to the XML root; the framework attaches the returned rootView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.yulefragment, null);
		// instance and activity are set before anything uses them: the ad config context, the
		// refresh listener and the refresh header all take these values.
		instance = this;
		activity =  root.instance;
		setLightStatusBar();
		// The holder is shared; its context is overwritten with the root activity on every view
		// creation.
		AdConfigHolder adConfig = AdConfigHolder.getInstance();
		adConfig.context = activity;
		// the ad loader is created once and reused
		if (adConfig.adLoader == null) {
			AdSdkManager sdkManager = SdkBootstrap.getAdManager();
			// The loader is built from the application context, not the activity, so it is not
			// tied to this activity's lifetime.
			Context applicationContext = adConfig.context.getApplicationContext();
			// The cast requires SdkBootstrap to return an AdManagerImpl; any other implementation
			// throws ClassCastException here.
			adConfig.adLoader = ((AdManagerImpl) sdkManager).createAdLoader(applicationContext);
		}
		
		LinearLayout shangyongguihua = (LinearLayout)  rootView.findViewById(R.id.shangyongguihua_info_yulefragment);
		xinrenbikan_info = (LinearLayout)  rootView.findViewById(R.id.xinrenbikan_info_yulefragment);
		xinrenbikan_info.setOnClickListener(this); 
		xinrenbikan2_info = (LinearLayout)  rootView.findViewById(R.id.xinrenbikan2_info_yulefragment);
		xinrenbikan2_info.setOnClickListener(this); 
		
		shangyong = (LinearLayout) rootView.findViewById(R.id.shangyong_info_yulefragment);
		shenhe = (LinearLayout) rootView.findViewById(R.id.shenhe_info_yulefragment);
		
		chengyujielong_info = (LinearLayout) rootView.findViewById(R.id.chengyujielong_info_yulefragment);
		chengyujielong_info.setOnClickListener(this);
		
		zouluzhengbasai_info = (LinearLayout) rootView.findViewById(R.id.zouluzhengbasai_info_yulefragment);
		zouluzhengbasai_info.setOnClickListener(this);
		RelativeLayout loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_yulefragment);
		
		shipincishu=(TextView) rootView.findViewById(R.id.shipincishu_info_yulefragment);
		fulishipin_info = (LinearLayout) rootView.findViewById(R.id.fulishipin_info_yulefragment);
		fulishipin_info.setOnClickListener(this);
		
		fenxiangcishu=(TextView) rootView.findViewById(R.id.fenxiangcishu_info_yulefragment); 
		fenxiangweixin_info = (LinearLayout) rootView.findViewById(R.id.fenxiangweixin_info_yulefragment);
		fenxiangweixin_info.setOnClickListener(this);

		// These three images are declared after onCreateView; each opens the same screen as its
		// matching info row.
		gochengyu = (ImageView) rootView.findViewById(R.id.gochengyu_info_yulefragment);
		gochengyu.setOnClickListener(this);
		gozajindan = (ImageView) rootView.findViewById(R.id.gozajindan_info_yulefragment);
		gozajindan.setOnClickListener(this);
		goyaoqianshu = (ImageView) rootView.findViewById(R.id.goyaoqianshu_info_yulefragment);
		goyaoqianshu.setOnClickListener(this);

		fenshutishi=(TextView) rootView.findViewById(R.id.fenshutishi_info_yulefragment); 

		daynow=(TextView) rootView.findViewById(R.id.daynow_info_yulefragment); 
		day1Image=(ImageView) rootView.findViewById(R.id.day1_info_yulefragment);
		day2Image=(ImageView) rootView.findViewById(R.id.day2_info_yulefragment);
		day3Image=(ImageView) rootView.findViewById(R.id.day3_info_yulefragment);
		day4Image=(ImageView) rootView.findViewById(R.id.day4_info_yulefragment);
		day5Image=(ImageView) rootView.findViewById(R.id.day5_info_yulefragment);
		day6Image=(ImageView) rootView.findViewById(R.id.day6_info_yulefragment);
		day7Image=(ImageView) rootView.findViewById(R.id.day7_info_yulefragment);
		day1tishi=(RelativeLayout) rootView.findViewById(R.id.day1tishi_info_yulefragment);

		jinbi=(TextView) rootView.findViewById(R.id.jinbi_info_yulefragment); 
		jinbishenhe=(TextView) rootView.findViewById(R.id.jinbishenhe_info_yulefragment);
		yuer=(TextView) rootView.findViewById(R.id.yuer_info_yulefragment);


		zajindan_info = (LinearLayout) rootView.findViewById(R.id.zajindan_info_yulefragment);
		zajindan_info.setOnClickListener(this);
		yaoqianshu_info = (LinearLayout) rootView.findViewById(R.id.yaoqianshu_info_yulefragment);
		yaoqianshu_info.setOnClickListener(this);
			
		zhuanpan_info = (LinearLayout) rootView.findViewById(R.id.zhuanpan_info_yulefragment);
		zhuanpan_info.setOnClickListener(this);

		duihuanxianjin = (TextView) rootView.findViewById(R.id.duihuanxianjin_yuleFragment);
		duihuanxianjin.setOnClickListener(this);
		
		day1qiandao_info = (LinearLayout) rootView.findViewById(R.id.day1qiandao_info_yulefragment);
		day1qiandao_info.setOnClickListener(this);
		day2qiandao_info = (LinearLayout) rootView.findViewById(R.id.day2qiandao_info_yulefragment);
		day2qiandao_info.setOnClickListener(this);
		day3qiandao_info = (LinearLayout) rootView.findViewById(R.id.day3qiandao_info_yulefragment);
		day3qiandao_info.setOnClickListener(this);
		day4qiandao_info = (LinearLayout) rootView.findViewById(R.id.day4qiandao_info_yulefragment);
		day4qiandao_info.setOnClickListener(this);
		day5qiandao_info = (LinearLayout) rootView.findViewById(R.id.day5qiandao_info_yulefragment);
		day5qiandao_info.setOnClickListener(this);
		day6qiandao_info = (LinearLayout) rootView.findViewById(R.id.day6qiandao_info_yulefragment);
		day6qiandao_info.setOnClickListener(this);
		day7qiandao_info = (LinearLayout) rootView.findViewById(R.id.day7qiandao_info_yulefragment);
		day7qiandao_info.setOnClickListener(this);

		chengyu_info = (LinearLayout) rootView.findViewById(R.id.chengyu_info_yulefragment);
		chengyu_info.setOnClickListener(this);

		// Must follow setOnClickListener, which makes a view clickable; in this order the qiandao
		// rows start with clicks disabled while keeping their listener.
		day1qiandao_info.setClickable(false);
		day2qiandao_info.setClickable(false);
		day3qiandao_info.setClickable(false);
		day4qiandao_info.setClickable(false);
		day5qiandao_info.setClickable(false);
		day6qiandao_info.setClickable(false);
		day7qiandao_info.setClickable(false);
		
		fulishipinmiaoshu = (TextView) rootView.findViewById(R.id.fulishipinmiaoshu_info_yulefragment);
		fenxiangmiaoshu = (TextView) rootView.findViewById(R.id.fenxiangmiaoshu_info_yulefragment);
		refreshLayout =(SpringView) rootView.findViewById(R.id.springview_yulefragment); 
		// FOLLOW mode, a header built from the root activity and a disabled footer leave pull-down
		// as the only refresh gesture.
		refreshLayout.setType(SpringView.Type.FOLLOW);
		refreshLayout.setListener(new RefreshSpringViewListener(instance));
		refreshLayout.setHeader(new RefreshHeader(activity));
		refreshLayout.setEnableFooter(false);

		tiaozhengweizhi = (LinearLayout) rootView.findViewById(R.id.tiaozhengweizhi_yulefragment);
		// These params replace any from the XML: full width, wrapped height and a top margin of
		// the status bar height, so the content starts below the status bar.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, AdManager.getInstance().getStatusBarHeight(root.instance), 0, 0);
		tiaozhengweizhi.setLayoutParams(params);

		// Only auditStatus exactly "0" shows shangyong; null or any other value shows shenhe and
		// switches day7Image to the liwu drawable.
		if(MainActivity.appConfig.auditStatus!=null&&MainActivity.appConfig.auditStatus.equals("0")){
			shangyong.setVisibility(View.VISIBLE);
			shenhe.setVisibility(View.GONE);
		}else{
			shangyong.setVisibility(View.GONE);
			shenhe.setVisibility(View.VISIBLE);

			day7Image.setImageResource(R.drawable.liwu);
		}
		
		return rootView;
	}
	public ImageView gochengyu ;
	public ImageView gozajindan ;
	public ImageView goyaoqianshu ;

	/**
	 * runOnUiThread runs UpdateYuleViewsTask at once when already on the UI thread and queues it
	 * otherwise; activity must already be set by onCreateView.
	 */
	public void postRefreshUi(){ 

		activity.runOnUiThread(new UpdateYuleViewsTask(this));

	}

	/**
	 * Same dispatch as postRefreshUi, but with UiUpdateTask.
	 */
	public void postUpdateUi(){

		activity.runOnUiThread(new UiUpdateTask(this));

	}

	/**
	 * Sets the light status bar flag on root.instance only from API 23 (M) up, where that flag
	 * exists; on older versions nothing changes.
	 */
	public  void setLightStatusBar(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			UiUtils.setSystemUiFlags(root.instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}


	}
}
