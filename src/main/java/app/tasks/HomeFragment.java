/*
 * Home page that shows step statistics, opens the task screens and runs four coin slots.
 * onCreateView publishes the fragment, its view and root.instance as statics, registers the step
 * sensor, sends an update check, computes distance, calories and walking time from the first "t4"
 * step record, and starts one delayed task per coin slot. Tapping a coin slot stops that slot's
 * handler, hides all four slots and reports the slot number to the server. The public refresh
 * methods hand their work, as tasks bound to this fragment, to root.instance's UI thread.
 * onDestroyView clears every coin handler.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.model.StepRecord;
import app.tasks.core.util.ActivityStack;
import app.step.sensor.StepSensor;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.guanggaopage;
import com.zennolia.bzdd.jianglijieguobushu;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.yundongshuju;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanjiangli;
import com.zennolia.bzdd.zhuanpan;

import java.text.DecimalFormat;
import java.util.List;

public class HomeFragment extends PageFragment implements View.OnClickListener {
    /**
     * Set only in onCreateView, so it points at the most recently inflated page; onDestroyView
     * does not clear it.
     */
    public static View rootView = null;
    public static HomeFragment instance = null;
    /**
     * Taken from root.instance in onCreateView; the click handlers and reportLogin110 start
     * screens or read versions through it, so they rely on onCreateView having run.
     */
    public static Activity activity = null;
    public LinearLayout checkinLayout;
    public ImageView shakeBanner;
    public LinearLayout adjustLayout;
    public ImageView eggBanner;
    public ImageView coinEvent1Image;
    public ImageView coinEvent2Image;
    public ImageView coinEvent3Image;
    public ImageView coinEvent4Image;

    public ImageView bigContestBanner;

    public LinearLayout coinLayout1;//金币事件
    public LinearLayout coinLayout2;
    public LinearLayout coinLayout3;
    public LinearLayout coinLayout4;
    public LinearLayout watchVideoLayout;
    public LinearLayout eggLayout;
    public LinearLayout dataDetailLayout;
    public LinearLayout idiomLayout;
    public LinearLayout wheelLayout;

    public LinearLayout shakeLayout;
    public TextView checkinCountText;
    public TextView levelPriceText;

    public TextView exchangeDescText,exchangeDescText2;
    public TextView videoCountText,videoDescText;
    public TextView hoursText,minutesText,calorieText,distanceText,stepCountText;

    public TextView coinAmountText1;
    public TextView coinAmountText2;
    public TextView coinAmountText3;
    public TextView coinAmountText4;

    public TextView exchangeButton;

    /**
     * One handler per coin slot, created in onCreateView. Tapping a slot cancels everything queued
     * on that slot's handler only, and onDestroyView cancels all four.
     */
    public Handler coinHandler1;
    public Handler coinHandler2;
    public Handler coinHandler3;
    public Handler coinHandler4;

    /**
     * This class never changes these flags or the index fields below after they are declared; they
     * keep these starting values unless other code sets them.
     */
    public Boolean coinEventFlag1 = false;
    public Boolean coinEventFlag2 = false;
    public Boolean coinEventFlag3 = false;
    public Boolean coinEventFlag4 = false;

    public Integer coinEventIndex1 = null;
    public Integer coinEventIndex2 = null;
    public Integer coinEventIndex3 = null;
    public Integer coinEventIndex4 = null;

    /**
     * Sends a "login_110" request carrying the login profile fields and the userId of the first
     * "t1" step record. The version field joins version name, version code and a fixed suffix; for
     * example, name 1.2 and code 5 give "1.2_5_lgceshibanben".
     */
    public void reportLogin110() {
        String channel = AdManager.getInstance().getVersionName(activity);
        Integer version = AdManager.getInstance().getVersionCode(activity);

        CoinRequest coinRequest = new CoinRequest();
        coinRequest.action = "login_110";
        // Appending "" turns each field into text, so a null field is sent as the string "null"
        // instead of failing.
        coinRequest.info1 = MainActivity.loginInfo.unionId + "";
        coinRequest.info2 = MainActivity.loginInfo.nickname + "";
        coinRequest.info3 = MainActivity.loginInfo.province + "";
        coinRequest.info4 = MainActivity.loginInfo.city + "";
        coinRequest.info5 = MainActivity.loginInfo.country + "";
        coinRequest.info6 = MainActivity.loginInfo.openId + "";
        coinRequest.info7 = MainActivity.loginInfo.avatarUrl + "";
        coinRequest.info8 = MainActivity.loginInfo.sex + "";

        // get(0) throws when the "t1" query returns an empty list, so at least one such record
        // must exist before this runs.
        List<StepRecord> records = MainActivity.stepDatabase.queryRecords("t1");
        coinRequest.userId = records.get(0).userId + "";
        coinRequest.version = channel + "_" + version + "_lgceshibanben";
        AdManager.getInstance().sendRequest(coinRequest);
    }

    /**
     * Reports a coin event under action "addjinbifromlingqujinbibushu" with the user id and
     * coinChange as text; the coin slot clicks pass their slot number, 1 to 4.
     */
    public final void reportCoinGain(Integer coinChange) {
        CoinRequest coinRequest = new CoinRequest();
        coinRequest.action = "addjinbifromlingqujinbibushu";
        coinRequest.info1 = MainActivity.loginInfo.userId;
        coinRequest.info2 = coinChange + "";
        AdManager.getInstance().sendRequest(coinRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating with a null parent means the XML root's layout params are not resolved against
        // the container.
        rootView = inflater.inflate(R.layout.shouyefragment, null);//关联布局文件
        // The statics are reassigned on every view creation, so other code that reaches the page
        // through them always sees the newest instance.
        instance = this;
        activity = root.instance;

        videoDescText = rootView.findViewById(R.id.kanshipinmiaoshu_shouyefragment);
        eggBanner = rootView.findViewById(R.id.zajindanbanner_shouyefragment);
        eggBanner.setOnClickListener(this);

        shakeBanner = rootView.findViewById(R.id.yaoqianshubanner_shouyefragment);
        shakeBanner.setOnClickListener(this);

        bigContestBanner = rootView.findViewById(R.id.dabiaosaibanner_shouyefragment);
        bigContestBanner.setOnClickListener(this);

        RelativeLayout loadingLayout = rootView.findViewById(R.id.loading_shouyefragment);
        checkinLayout = rootView.findViewById(R.id.qiandao_shouyefragment);
        checkinLayout.setOnClickListener(this);
        levelPriceText = rootView.findViewById(R.id.fenshutishi_shouyeFragment);
        checkinCountText = rootView.findViewById(R.id.qiandaocishu_shouyefragment);
        watchVideoLayout = rootView.findViewById(R.id.kanshipin_shouyefragment);
        watchVideoLayout.setOnClickListener(this);
        videoCountText = rootView.findViewById(R.id.shipincount_shouyefragment);

        hoursText = rootView.findViewById(R.id.shi_shouyefragment);
        minutesText = rootView.findViewById(R.id.fen_shouyefragment);
        calorieText = rootView.findViewById(R.id.kaluli_shouyefragment);
        distanceText = rootView.findViewById(R.id.juli_shouyefragment);

        // All four coin images, and the coin layouts below, start hidden; a tap on any coin image
        // hides all four images again.
        coinEvent1Image = rootView.findViewById(R.id.jinbievent1_shouyefragment);
        coinEvent1Image.setOnClickListener(this);
        coinEvent1Image.setVisibility(View.GONE);
        coinEvent2Image = rootView.findViewById(R.id.jinbievent2_shouyefragment);
        coinEvent2Image.setOnClickListener(this);
        coinEvent2Image.setVisibility(View.GONE);
        coinEvent3Image = rootView.findViewById(R.id.jinbievent3_shouyefragment);
        coinEvent3Image.setOnClickListener(this);
        coinEvent3Image.setVisibility(View.GONE);
        coinEvent4Image = rootView.findViewById(R.id.jinbievent4_shouyefragment);
        coinEvent4Image.setOnClickListener(this);
        coinEvent4Image.setVisibility(View.GONE);

        exchangeDescText = rootView.findViewById(R.id.duihuanmiaoshu_shouyeFragment);
        exchangeDescText2 = rootView.findViewById(R.id.duihuanmiaoshu2_shouyeFragment);
        exchangeButton = rootView.findViewById(R.id.duihuanjinbi_shouyefragment);
        exchangeButton.setOnClickListener(this);
        // The exchange button starts hidden and unclickable, and onClick makes it unclickable
        // again after each use.
        exchangeButton.setClickable(false);
        exchangeButton.setVisibility(View.GONE);

        dataDetailLayout = rootView.findViewById(R.id.shujuxiangqing_shouyefragment);
        dataDetailLayout.setOnClickListener(this);
        eggLayout = rootView.findViewById(R.id.zajindan_shouyefragment);
        eggLayout.setOnClickListener(this);
        idiomLayout = rootView.findViewById(R.id.chengyu_shouyefragment);
        idiomLayout.setOnClickListener(this);
        wheelLayout = rootView.findViewById(R.id.zhuanpan_shouyefragment);
        wheelLayout.setOnClickListener(this);
        shakeLayout = rootView.findViewById(R.id.yaoyiyao_shouyefragment);
        shakeLayout.setOnClickListener(this);
        stepCountText = rootView.findViewById(R.id.bushu_shouyefragment);

        coinLayout1 = rootView.findViewById(R.id.jinbi1_shouyefragment);
        coinLayout1.setVisibility(View.GONE);
        coinLayout2 = rootView.findViewById(R.id.jinbi2_shouyefragment);
        coinLayout2.setVisibility(View.GONE);
        coinLayout3 = rootView.findViewById(R.id.jinbi3_shouyefragment);
        coinLayout3.setVisibility(View.GONE);
        coinLayout4 = rootView.findViewById(R.id.jinbi4_shouyefragment);
        coinLayout4.setVisibility(View.GONE);

        coinAmountText1 = rootView.findViewById(R.id.jinbishuliang1_shouyefragement);
        coinAmountText2 = rootView.findViewById(R.id.jinbishuliang2_shouyefragement);
        coinAmountText3 = rootView.findViewById(R.id.jinbishuliang3_shouyefragement);
        coinAmountText4 = rootView.findViewById(R.id.jinbishuliang4_shouyefragement);

        adjustLayout = rootView.findViewById(R.id.tiaozhengweizhi_shouyeFragment);
        // The top margin equals the status bar height, which keeps this row below the status bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, AdManager.getInstance().getStatusBarHeight(root.instance), 0, 0);
        adjustLayout.setLayoutParams(lp);

        StepSensor.getInstance().register();

        // Only the action is set on this request; no user fields are sent.
        CoinRequest coinRequest = new CoinRequest();
        coinRequest.action = "updateapk";
        AdManager.getInstance().sendRequest(coinRequest);

        // Distance is steps * 0.65 / 1000 with two decimals; for example, 10000 steps give 6.5,
        // shown as "6.50". get(0) needs at least one "t4" record.
        StepRecord stepRecord = MainActivity.stepDatabase.queryRecords("t4").get(0);
        Double distance = (Double.valueOf(stepRecord.steps) * 0.65) / 1000;
        DecimalFormat df = new DecimalFormat("0.00");
        String str = df.format(distance);
        distanceText.setText(str);

        StepRecord stepRecord2 = MainActivity.stepDatabase.queryRecords("t4").get(0);
        // Calories are steps * 0.037, so 10000 steps show "370.00".
        Double doub = Double.valueOf(stepRecord2.steps) * 0.037;
        DecimalFormat df2 = new DecimalFormat("0.00");
        String str2 = df2.format(doub);
        calorieText.setText(str2);

        StepRecord stepRecord3 = MainActivity.stepDatabase.queryRecords("t4").get(0);
        // Dividing steps by 3.07561993598938 gives a value that the next two divisions by 60 treat
        // as seconds. For 10000 steps that is 3251 seconds, then 54 minutes, then 0 hours with 54
        // minutes left.
        int minutes = (int) (Double.valueOf(stepRecord3.steps) / 3.07561993598938);
        minutes = minutes / 60;
        Integer hours = minutes / 60;
        minutes = minutes - hours * 60;

        hoursText.setText("" + hours);
        minutesText.setText("" + minutes);

        // The slot tasks start staggered, at 100, 250, 400 and 550 ms, each on its own handler so
        // one slot can be cancelled without touching the others.
        coinHandler1 = new Handler();
        coinHandler1.postDelayed(new PulsingViewTask(this), 100);

        coinHandler2 = new Handler();
        coinHandler2.postDelayed(new CoinEventRunnable2(this), 250);

        coinHandler3 = new Handler();
        coinHandler3.postDelayed(new CoinEventRunnable3(this), 400);

        coinHandler4 = new Handler();
        coinHandler4.postDelayed(new CoinEventRunnable4(this), 550);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Forwards the tap to the first clickable check-in day on YuleFragment, checking days
            // 1 to 7 in order. If none is clickable it returns at once, and the button state below
            // is not touched. YuleFragment.instance must already exist.
            case R.id.qiandao_shouyefragment://点击签到
                LinearLayout qiandao = null;
                if (YuleFragment.instance.day1qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day1qiandao_info;
                } else if (YuleFragment.instance.day2qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day2qiandao_info;
                } else if (YuleFragment.instance.day3qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day3qiandao_info;
                } else if (YuleFragment.instance.day4qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day4qiandao_info;
                } else if (YuleFragment.instance.day5qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day5qiandao_info;
                } else if (YuleFragment.instance.day6qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day6qiandao_info;
                } else if (YuleFragment.instance.day7qiandao_info.isClickable()) {
                    qiandao = YuleFragment.instance.day7qiandao_info;
                } else {
                    return;
                }
                qiandao.callOnClick();
                break;
            case R.id.kanshipin_shouyefragment://看视频
                // Both extras are strings; the ad page gets "fulishipin" as info and "100" as
                // jinbi.
                Intent kanshipin = new Intent(activity, guanggaopage.class);
                kanshipin.putExtra("info", "fulishipin");
                kanshipin.putExtra("jinbi", "100");
                activity.startActivity(kanshipin);
                break;
            case R.id.duihuanjinbi_shouyefragment://兑换金币1
                // The first phrase found in exchangeDescText picks the action. "每日步数" sends a
                // duihuanbushu request, and each 1500 to 6000 step phrase opens jianglijieguobushu
                // with that phrase as info. Text that matches none of them still falls through and
                // disables the button.
                if (exchangeDescText.getText().toString().contains("每日步数")) {
                    CoinRequest coinRequest = new CoinRequest();
                    coinRequest.action = "duihuanbushu";
                    coinRequest.info1 = MainActivity.loginInfo.userId;
                    coinRequest.info2 = "每日步数";
                    AdManager.getInstance().sendRequest(coinRequest);
                } else if (exchangeDescText.getText().toString().contains("满1500步")) {
                    Intent lingjin = new Intent(root.instance, jianglijieguobushu.class);
                    lingjin.putExtra("info", "满1500步");
                    root.instance.startActivity(lingjin);
                } else if (exchangeDescText.getText().toString().contains("满3000步")) {
                    Intent lingjin = new Intent(root.instance, jianglijieguobushu.class);
                    lingjin.putExtra("info", "满3000步");
                    root.instance.startActivity(lingjin);
                } else if (exchangeDescText.getText().toString().contains("满4500步")) {
                    Intent lingjin = new Intent(root.instance, jianglijieguobushu.class);
                    lingjin.putExtra("info", "满4500步");
                    root.instance.startActivity(lingjin);
                } else if (exchangeDescText.getText().toString().contains("满6000步")) {
                    Intent lingjin = new Intent(root.instance, jianglijieguobushu.class);
                    lingjin.putExtra("info", "满6000步");
                    root.instance.startActivity(lingjin);
                }
                // Whatever branch ran, the button is disabled and turned grey. Padding is read
                // before each background change and reapplied from the values read, because
                // setting a background drawable can replace a view's padding.
                exchangeButton.setClickable(false);
                int paddingLeft = exchangeButton.getPaddingLeft();
                int paddingTop = exchangeButton.getPaddingRight();
                int paddingRight = exchangeButton.getPaddingTop();
                int paddingBottom = exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_zuanqian_huise2, null, exchangeButton);
                exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                paddingLeft = exchangeButton.getPaddingLeft();
                paddingTop = exchangeButton.getPaddingRight();
                paddingRight = exchangeButton.getPaddingTop();
                paddingBottom = exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_zuanqian_huise2, null, exchangeButton);
                exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                exchangeButton.setText("  继续努力  ");
                break;

            // Claiming slot 1 stops its animation and queued tasks, stores the slot in
            // MainActivity.lingjinSlot, hides all four coin images, reports a gain of 1 and
            // finishes any open zajindanjiangli screen.
            case R.id.jinbievent1_shouyefragment:
                coinLayout1.clearAnimation();
                coinHandler1.removeCallbacksAndMessages(null);

                MainActivity.lingjinSlot = 1;
                coinEvent1Image.setVisibility(View.GONE);
                coinEvent2Image.setVisibility(View.GONE);
                coinEvent3Image.setVisibility(View.GONE);
                coinEvent4Image.setVisibility(View.GONE);
                reportCoinGain(1);
                ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                break;

            // Same steps as slot 1, using slot number 2 for lingjinSlot and the report.
            case R.id.jinbievent2_shouyefragment:
                coinLayout2.clearAnimation();
                coinHandler2.removeCallbacksAndMessages(null);

                MainActivity.lingjinSlot = 2;
                coinEvent1Image.setVisibility(View.GONE);
                coinEvent2Image.setVisibility(View.GONE);
                coinEvent3Image.setVisibility(View.GONE);
                coinEvent4Image.setVisibility(View.GONE);
                reportCoinGain(2);
                ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                break;

            // Same steps as slot 1, using slot number 3.
            case R.id.jinbievent3_shouyefragment:
                coinLayout3.clearAnimation();
                coinHandler3.removeCallbacksAndMessages(null);

                MainActivity.lingjinSlot = 3;
                coinEvent1Image.setVisibility(View.GONE);
                coinEvent2Image.setVisibility(View.GONE);
                coinEvent3Image.setVisibility(View.GONE);
                coinEvent4Image.setVisibility(View.GONE);
                reportCoinGain(3);
                ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                break;

            // Same steps as slot 1, using slot number 4.
            case R.id.jinbievent4_shouyefragment:
                coinLayout4.clearAnimation();
                coinHandler4.removeCallbacksAndMessages(null);

                MainActivity.lingjinSlot = 4;
                coinEvent1Image.setVisibility(View.GONE);
                coinEvent2Image.setVisibility(View.GONE);
                coinEvent3Image.setVisibility(View.GONE);
                coinEvent4Image.setVisibility(View.GONE);
                reportCoinGain(4);
                ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                break;

            case R.id.chengyu_shouyefragment:
                Intent chengyu = new Intent(activity, chengyu.class);
                activity.startActivity(chengyu);
                break;
            case R.id.zhuanpan_shouyefragment:
                Intent zhuanpan = new Intent(activity, zhuanpan.class);
                activity.startActivity(zhuanpan);
                break;
            // The shake card and its banner both open the yaoqianshu screen.
            case R.id.yaoyiyao_shouyefragment:
            case R.id.yaoqianshubanner_shouyefragment:
                Intent yaoqianshu = new Intent(activity, yaoqianshu.class);
                activity.startActivity(yaoqianshu);
                break;
            case R.id.shujuxiangqing_shouyefragment:
                Intent yundongshuju = new Intent(activity, yundongshuju.class);
                activity.startActivity(yundongshuju);
                break;
            case R.id.dabiaosaibanner_shouyefragment:
                Intent dabiaosai = new Intent(activity, dabiaosai.class);
                activity.startActivity(dabiaosai);
                break;
            // The card and the banner both open the zajindan screen.
            case R.id.zajindan_shouyefragment:
            case R.id.zajindanbanner_shouyefragment:
                Intent zajindan = new Intent(activity, zajindan.class);
                activity.startActivity(zajindan);
                break;
        }
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so this must stay.
     */
    public HomeFragment() {
    }

    @Override
    public void onDestroyView() {
        // The handlers are created only in onCreateView, so this relies on that method having run
        // for this instance.
        super.onDestroyView();
        // The coin loops hold this view; onCreateView starts them again.
        coinHandler1.removeCallbacksAndMessages(null);
        coinHandler2.removeCallbacksAndMessages(null);
        coinHandler3.removeCallbacksAndMessages(null);
        coinHandler4.removeCallbacksAndMessages(null);
    }

    /**
     * Each refresh method wraps its work in a task bound to this fragment and hands it to
     * runOnUiThread, which runs it at once on the UI thread or queues it from another thread.
     * root.instance must be set.
     */
    public void updateStepDisplay() {
        root.instance.runOnUiThread(new StepDisplayRunnable(this));
    }

    public void resetCoinEvents() {
        root.instance.runOnUiThread(new RefreshRowsTask(this));
    }

    public void refreshExchangeCard() {
        root.instance.runOnUiThread(new ExchangeButtonUpdater(this));
    }

    public void refreshStepStats() {
        root.instance.runOnUiThread(new ExchangeStatusUpdater(this));
    }

    public void openStepCoinReward() {
        root.instance.runOnUiThread(new LingjinIntentTask(this));
    }

    public void setLightStatusBar() {
        // The light status bar flag needs API 23, so older versions leave the status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UiUtils.setSystemUiFlags(root.instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Moves the layout 10 pixels down over 200 ms at a linear speed and keeps it there through
     * fillAfter. After the same 200 ms, it posts SlideInLayoutTask with this layout, so the second
     * phase follows right after the first ends.
     */
    public final void bounceLayout(LinearLayout o) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, 10f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(200);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setStartOffset(0);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);

        o.startAnimation(animationSet);
        new Handler().postDelayed(new SlideInLayoutTask(this, o), 200);
    }

    /**
     * Static form of bounceLayout that takes the fragment as an argument.
     */
    public static void bounceLayoutOf(HomeFragment fragment, LinearLayout layout) {
        fragment.bounceLayout(layout);
    }
}
