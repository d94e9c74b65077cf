/*
 * Runs a full-screen shake-for-coins page. Either a shake seen by ShakeDetector (through
 * PrizeListener) or the manual button leads to onShake, which proceeds only while
 * MainActivity.userInfo.shakeCount is above zero. A shake unregisters the sensor, plays a sound
 * and vibrates for 100 ms. It then either shows the gift page and posts OpenPrizeTimer, or sends
 * an "addjinbifromyaoyiyao" CoinRequest. resetShake or the reward dialog later re-registers the
 * sensor and re-enables the button. Ads come from the static root.menuView: it is moved into
 * adContainer on creation or polled for every 100 ms, and attachAdView and removeAdView swap it in
 * and out.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import ads.task.AdManager;
import ads.task.CoinRequest;
import ads.task.ShakeDetector;
import app.tasks.core.util.ActivityStack;
import app.tasks.ShowYaoqianshuTask;
import app.tasks.YaoqianBottomAdTask;
import app.tasks.ShowTimeTask;
import app.tasks.PrizeListener;
import app.tasks.RefreshTask;
import app.tasks.OpenPrizeTimer;
import app.tasks.OpenRewardTask2;
import app.tasks.RemainingTextTask2;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class yaoqianshu extends Activity implements View.OnClickListener {
    /**
     * Static handle used by the helper methods below and by other classes, such as the reward
     * dialog's closeDialog.
     */
    public static yaoqianshu instance = null;
    public LinearLayout tiaozhengweizhi;
    public LinearLayout backButton;
    public TextView rulesText;
    public ShakeDetector shakeDetector;
    public TextView remainingText;
    public LinearLayout adContainer;
    public View adView;

    // Set when the activity is paused, compared on resume
    public Date pauseTime;
    public Date resumeTime;
    public RelativeLayout giftPage;
    public ImageView closeAdButton;
    public LinearLayout adInfoRoot;
    public ImageView adClickImage;
    public Timer roundTimer;
    public LinearLayout bottomBar;
    public ImageView shakeIcon;
    public ImageView shakeButton;
    /**
     * Unboxed in onResume; it stays false unless set elsewhere.
     */
    public Boolean restartOnResume = false;
    /**
     * Created with the activity. Here it only carries the ShowYaoqianshuTask poll when no menu
     * view exists yet.
     */
    public Timer adTimer = new Timer();

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.yaoqianshu);
        instance = this;
        setLightStatusBar();
        this.giftPage = (RelativeLayout) findViewById(R.id.showliwupage_yaoqianshu);
        this.shakeButton = (ImageView) findViewById(R.id.shoudongyao_yaoqianshu);
        this.shakeButton.setOnClickListener(this);
        this.shakeIcon = (ImageView) findViewById(R.id.yaoyiyaoicon_yaoqianshu);
        this.bottomBar = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_yaoqianshu);
        this.adClickImage = (ImageView) findViewById(R.id.dianjiguanggao_info_guanggao);
        this.adClickImage.setOnClickListener(this);
        this.adInfoRoot = (LinearLayout) findViewById(R.id.root_info_guanggao);
        this.closeAdButton = (ImageView) findViewById(R.id.close_info_guanggao);
        this.closeAdButton.setOnClickListener(this);
        this.remainingText = (TextView) findViewById(R.id.shengyucishu_yaoqianshu);
        // Shows the label followed by the count as read at creation time.
        this.remainingText.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.userInfo.shakeCount).toString());
        this.adContainer = (LinearLayout) findViewById(R.id.adcontent_yaoqianshu);
        this.rulesText = (TextView) findViewById(R.id.huodongguize_yaoqianshu);
        this.rulesText.setOnClickListener(this);
        this.backButton = (LinearLayout) findViewById(R.id.back_yaoqianshu);
        this.backButton.setOnClickListener(this);
        this.tiaozhengweizhi = (LinearLayout) findViewById(R.id.tiaozhengweizhi_yaoqianshu);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        this.tiaozhengweizhi.setLayoutParams(layoutParams);
        this.shakeDetector = new ShakeDetector(this);
        // Shakes reported by the detector go to a PrizeListener built around this activity.
        this.shakeDetector.listener = new PrizeListener(this);
        // The two adFlag checks are independent. "1" shows only the ad info strip, "0" shows only
        // the shake icon, and null or any other value hides both.
        if (MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("1")) {
            this.adInfoRoot.setVisibility(View.VISIBLE);
        } else {
            this.adInfoRoot.setVisibility(View.GONE);
        }
        if (MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
            this.shakeIcon.setVisibility(View.VISIBLE);
        } else {
            this.shakeIcon.setVisibility(View.GONE);
        }
        startRoundTimer();
        // Reuses the shared menu view if one exists.
        if (root.menuView != null) {
            instance.adContainer.removeAllViews();
            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // So the view is first removed from wherever it currently sits.
            if (root.menuView.getParent() != null) {
                ((ViewGroup) root.menuView.getParent()).removeView(root.menuView);
            }
            instance.adContainer.addView(root.menuView);
        } else {
            // With no menu view yet, ShowYaoqianshuTask runs at once and then every 100 ms on
            // adTimer's background thread.
            this.adTimer.schedule(new ShowYaoqianshuTask(this), 0L, 100L);
        }
        // Asks ActivityStack to finish any yaoqianshujiangli, by class name, as this page is
        // created.
        ActivityStack.getInstance().finishActivity(yaoqianshujiangli.class.getName());
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Show the splash ad when returning after a long enough pause
        if (this.pauseTime != null && MainActivity.setGlobalExitFlag
                && MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
            // There is no early return here, unlike the dialogs. The round-timer restart below
            // therefore runs whether or not the splash check fired.
            this.resumeTime = new Date();
            // 20 seconds or more since the pause opens the splash; 19 does not.
            if (AdManager.getInstance().secondsBetween(this.pauseTime, this.resumeTime) >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            this.pauseTime = null;
        } else {
            MainActivity.setGlobalExitFlag = true;
        }
        if (this.restartOnResume.booleanValue()) {
            // A fresh Timer is created each time because a cancelled java.util.Timer throws
            // IllegalStateException on schedule.
            this.roundTimer = new Timer();
            this.roundTimer.schedule(new YaoqianBottomAdTask(this), 200L);
        }
    }

    /**
     * Static entry point that forwards to the instance method onShake.
     */
    public static void triggerShake(yaoqianshu parent) {
        parent.onShake();
    }

    public final void startRoundTimer() {
        this.roundTimer = new Timer();
        this.roundTimer.schedule(new YaoqianBottomAdTask(this), 200L);
    }

    public final void onShake() {
        // shakeCount is an Integer and must be non-null here. A count of 0 or less skips to the
        // toast at the end.
        if (MainActivity.userInfo.shakeCount.intValue() > 0) {
            // RefreshTask runs 600 ms later on the Handler of the calling thread.
            new Handler().postDelayed(new RefreshTask(this), 600L);
            ShakeDetector detector = this.shakeDetector;
            // Stops listening, so further movement cannot start another shake until the sensor is
            // registered again.
            detector.sensorManager.unregisterListener(detector);
            MediaPlayer player = MediaPlayer.create(getBaseContext(), R.raw.yao);
            // Releases each player when its sound finishes, so repeated shakes do not keep
            // MediaPlayer instances alive.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            ((Vibrator) instance.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
            // Sometimes show the gift page with an ad instead of adding the coins directly
            if (root.progressView != null && UiUtils.lookupInt(1, 100) < MainActivity.entity.shakeAdRate.intValue() && MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
                // The gift page needs root.progressView and adFlag "0", and the
                // UiUtils.lookupInt(1, 100) value must be below shakeAdRate. With a rate of 30, a
                // value of 12 takes this path, while 45 falls through to the coin request.
                this.giftPage.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new OpenPrizeTimer(this), 500L);
                // Returning here skips the direct coin request; the prize continues through
                // OpenPrizeTimer 500 ms later.
                return;
            }
            CoinRequest coinRequest = new CoinRequest();
            coinRequest.action = "addjinbifromyaoyiyao";
            coinRequest.userId = MainActivity.userInfo.userId;
            AdManager.getInstance().sendRequest(coinRequest);
            return;
        }
        AdManager.getInstance().showToast(instance, "天天摇钱树次数已用完,明日再摇!");
        // No shake will run, so the button that the manual click disabled is made clickable again.
        this.shakeButton.setClickable(true);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_yaoqianshu:
                onBackPressed();
                ShakeDetector detector = this.shakeDetector;
                detector.sensorManager.unregisterListener(detector);
                return;
            case R.id.close_info_guanggao:
                this.adInfoRoot.setVisibility(View.GONE);
                return;
            case R.id.dianjiguanggao_info_guanggao:
                // This case and the rules case break out to the shared startActivity after the
                // switch; the other cases return.
                intent = new Intent(instance, guanggaopage.class);
                break;
            case R.id.huodongguize_yaoqianshu:
                intent = new Intent(instance, zhuanpanshuoming.class);
                // The rules page receives this text as "info" and the button label as
                // "quedinginfo".
                intent.putExtra("info", "1.每人每天限量参与摇钱树活动，每摇1次可获得随机黄金豆;\n2.每次获取黄金豆后，如观看/点击视频，还可以奖励翻倍;\n3.用户参与本活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规则，完成活动任务后才有奖励，若发现恶意刷黄金豆等作弊行为，则扣除奖励并加入黑名单;\n4.用户对于本平台活动规则存在疑问，可随时联系我们，在法律许可范围内，活动解释权归示例平台所有。");
                intent.putExtra("quedinginfo", "确定");
                break;
            case R.id.shoudongyao_yaoqianshu:
                // The button is disabled before onShake so repeated taps cannot start overlapping
                // shakes.
                this.shakeButton.setClickable(false);
                onShake();
                return;
            default:
                return;
        }
        instance.startActivity(intent);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // ShowTimeTask runs 300 ms after the pause.
        new Handler().postDelayed(new ShowTimeTask(this), 300L);
    }

    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void runRemainingText() {
        // Both helpers post their task to the UI thread, so callers on timer or network threads
        // can use them.
        instance.runOnUiThread(new RemainingTextTask2(this));
    }

    public void runOpenReward() {
        instance.runOnUiThread(new OpenRewardTask2(this));
    }

    public void attachAdView() {
        // Only an adView that exists and has no parent is moved in. removeAdView first drops the
        // shared menu view, and the new view is added only when adFlag is "0".
        if (this.adView != null && this.adView.getParent() == null) {
            removeAdView();
            if (MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
                this.adContainer.removeAllViews();
                this.adContainer.addView(this.adView);
            }
        }
    }

    public void removeAdView() {
        // Acts only when the shared menu view is attached somewhere. A null or detached view
        // leaves the container untouched.
        if (root.menuView != null && root.menuView.getParent() != null) {
            ((ViewGroup) root.menuView.getParent()).removeView(root.menuView);
            // Forgetting the shared view makes the next onCreate take the polling path instead of
            // reusing it.
            root.menuView = null;
            instance.adContainer.removeAllViews();
        }
    }

    /**
     * Undoes what onShake disabled: it re-registers the sensor, re-enables the button and restores
     * the ad view.
     */
    public void resetShake() {
        instance.shakeDetector.registerSensor();
        instance.shakeButton.setClickable(true);
        instance.attachAdView();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // After the normal back handling, stops the sensor, removes this class from ActivityStack
        // and drops the shared menu view.
        super.onBackPressed();
        ShakeDetector detector = this.shakeDetector;
        detector.sensorManager.unregisterListener(detector);
        ActivityStack.getInstance().removeActivity(yaoqianshu.class.getName());
        removeAdView();
        // With adFlag "0", the instance is added back to ActivityStack and then finished through
        // it by class name.
        if (instance != null && MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
            ActivityStack.getInstance().addActivity(instance);
            ActivityStack.getInstance().finishActivity(yaoqianshu.class.getName());
        }
    }
}
