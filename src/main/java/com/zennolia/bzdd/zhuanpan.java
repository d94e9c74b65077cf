/*
 * Runs a spin screen. onCreate binds the views, fills a 60-step progress bar and four chest
 * markers from the remaining spin count, and schedules a ZhuanpanRequestTask. When no shared ad
 * view is ready yet, it also starts a 100 ms polling ZhuanpanTimerTask. Tapping the draw button
 * while spins remain locks the screen, plays a two-part rotation on the wheel image and posts
 * ZhuanpanSpinRunnable for after the animation; resetSpin undoes the lock. The static instance
 * field lets other screens and tasks reach this activity. On resume, if at least 20 seconds have
 * passed since lastLeaveTime and adSwitch is "0", it starts the splash activity.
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
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import app.tasks.SendZhuanpanUpdateBroadcast;
import app.tasks.SpinRewardTask;
import app.tasks.StampZhuanpanDateTask;
import app.tasks.ZhuanpanProgressRunnable;
import app.tasks.ZhuanpanRequestTask;
import app.tasks.ZhuanpanSpinRunnable;
import app.tasks.ZhuanpanTimerTask;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.SpringProgressView;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Random;
import java.util.Timer;

public class zhuanpan extends Activity implements View.OnClickListener {
    public LinearLayout topOffsetLayout;
    public TextView rulesText;
    public ImageView drawButton;
    public ImageView wheelImage;

    public ImageView infoAdClickButton;
    public LinearLayout backButton;
    public LinearLayout infoAdRoot;
    public ImageView closeButton;
    public LinearLayout bottomOffsetLayout;
    /**
     * Replaced by a fresh Timer in scheduleTimer and in onResume when pendingRestart is set; each
     * new Timer runs one ZhuanpanRequestTask 200 ms later.
     */
    public Timer spinTimer;
    public SpringProgressView progressBar;
    public TextView remainingText;
    public ImageView chest15Image;
    public ImageView chest40Image;
    public ImageView chest60Image;
    public ImageView chest75Image;
    public ImageView yellowDot15;
    public ImageView yellowDot40;
    public ImageView yellowDot60;
    public ImageView yellowDot75;
    public ImageView box1;
    public ImageView box2;
    public ImageView box3;
    public ImageView box4;

    /**
     * Set when a spin starts and cleared by resetSpin; while it is true, onBackPressed does
     * nothing, so the screen cannot be left mid-animation.
     */
    public Boolean isSpinning = false;
    public RelativeLayout giftPageLayout;
    public LinearLayout adContainer;
    /**
     * Compared with resumeTime in onResume to decide on the splash screen, then cleared, so one
     * absence is measured once.
     */
    public Date lastLeaveTime;
    public Date resumeTime;
    /**
     * View that reattachAdView puts back into adContainer, and only while it has no parent.
     */
    public View cachedView;

    // activity
    public static zhuanpan instance = null;
    /**
     * When true, every onResume schedules another ZhuanpanRequestTask on a new spinTimer.
     */
    public Boolean pendingRestart = false;

    /**
     * Runs ZhuanpanTimerTask every 100 ms, starting at once, when onCreate finds no shared ad
     * view.
     */
    public Timer uiTimer = new Timer();

    /**
     * Called by resetSpin and by zhuanpanjiangli.dismiss. It acts only when cachedView exists and
     * is detached: it first releases the shared ad view through removeAdView, then, only with
     * adSwitch "0", clears adContainer and adds cachedView, because addView needs a child with no
     * parent.
     */
    public void reattachAdView() {
        if (cachedView != null) {
            if (cachedView.getParent() == null) {
                removeAdView();
                String str = MainActivity.config.adSwitch;
                if (str != null && str.equals("0")) {
                    adContainer.removeAllViews();
                    adContainer.addView(this.cachedView);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Ignored while a spin runs. Otherwise the activity closes, leaves the ActivityStack and
        // releases the shared ad view; with adSwitch "0" the instance is registered again and then
        // finished by class name through the stack.
        if (!isSpinning) {
            super.onBackPressed();
            ActivityStack.getInstance().removeActivity(zhuanpan.class.getName());
            removeAdView();
            if (zhuanpan.instance != null) {
                String str = MainActivity.config.adSwitch;
                if (str != null && str.equals("0")) {
                    ActivityStack.getInstance().addActivity(zhuanpan.instance);
                    ActivityStack.getInstance().finishActivity(zhuanpan.class.getName());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Cases that set intent break out to the shared startActivity at the end; the others
        // handle the tap and return.
        switch (v.getId()) {
            case R.id.back_zhuanpan:
                onBackPressed();
                return;
            case R.id.huodongguize_zhuanpan:
                intent = new Intent(instance, zhuanpanshuoming.class);
                // zhuanpanshuoming shows the "info" extra as its body text and the "quedinginfo"
                // extra as its confirm button label.
                intent.putExtra("info", "1.每人每天限量参与大转盘活动，每转1次可获得随机黄金豆;\n2.每次获取黃金豆后，如观看/点击视频，还可以奖励翻倍;\n3.转到一定次数还有机会抽奖，本活动为概率中奖，每日抽奖次数次日清零并重新计算;\n4.用户参与本活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规则，完成活动任务后才有奖励，若发现恶意刷黄金豆等作弊行为，则扣除奖励/奖品并加入黑名单;\n5.用户对于本平台活动规则存在疑问，可随时联系我们，在法律许可范围内，活动解释权归乐走宝所有。");
                intent.putExtra("quedinginfo", "确定");
                break;
            case R.id.choujiang_zhuanpan://开始抽奖
                // Remaining spins come from MainActivity's shared user data; at zero only a toast
                // appears and nothing is locked.
                if (MainActivity.userData.spinCount > 0) {
                    new Handler().postDelayed(new SendZhuanpanUpdateBroadcast(this), 600);
                    // Locks the screen: back is ignored and the draw button stops taking taps
                    // until resetSpin reverses both.
                    isSpinning = true;
                    drawButton.setClickable(false);
                    // 创建转动的动画对象
                    AnimationSet animationSet = new AnimationSet(true);
                    // Both rotations pivot on the image centre and run together in one set, so
                    // their angles add: the wheel turns 720 + 360 + startAngle degrees, and
                    // fillAfter keeps it at that end angle.
                    RotateAnimation rotate = new RotateAnimation(0, 720,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(1300);//设置动画持续周期
                    rotate.setRepeatCount(0);//设置重复次数
                    rotate.setStartOffset(0);
                    Random random = new Random();
                    // nextInt(300) gives 0 to 299; modulo 279 wraps 279..299 to 0..20, and adding
                    // 22 gives 22 to 300. For startAngle 100 the total turn is 1180 degrees, which
                    // rests 100 degrees from where it started.
                    int startAngle = random.nextInt(300) % (301 - 22) + 22;//设置一个范围的随机数
                    RotateAnimation rotate_target = new RotateAnimation(0, 360 + startAngle,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate_target.setInterpolator(new LinearInterpolator());
                    rotate_target.setDuration(1500);//设置动画持续周期
                    rotate_target.setRepeatCount(0);//设置重复次数
                    rotate_target.setStartOffset(0);
                    animationSet.addAnimation(rotate);
                    animationSet.addAnimation(rotate_target);
                    animationSet.setFillAfter(true);//动画执行完后是否停留在执行完的状态
                    animationSet.setStartOffset(-100);//执行前的等待时间
                    wheelImage.startAnimation(animationSet);
                    // Posted at 1600 ms, after the longer 1500 ms rotation has finished.
                    new Handler().postDelayed(new ZhuanpanSpinRunnable(this), 1600);
                } else {
                    AdManager.getInstance().showToast(instance, "今日幸运大转盘次数已用完,明日再玩!");
                }
                return;
            case R.id.close_info_guanggao:
                infoAdRoot.setVisibility(View.GONE);
                return;
            case R.id.dianjiguanggao_info_guanggao:
                intent = new Intent(instance, guanggaopage.class);
                break;
            default:
                return;
        }
        // Shared launch for the rules and info-ad cases, through the instance set in onCreate.
        instance.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.zhuanpan);
        // Assigned before clearSystemUiFlags and the rest of setup, which reach the activity
        // through instance.
        instance = this;
        clearSystemUiFlags();

        bottomOffsetLayout = findViewById(R.id.tiaozhengweizhibottom_zhuanpan);
        giftPageLayout = findViewById(R.id.showliwupage_zhuanpan);
        infoAdClickButton = findViewById(R.id.dianjiguanggao_info_guanggao);
        infoAdClickButton.setOnClickListener(this);
        infoAdRoot = findViewById(R.id.root_info_guanggao);
        closeButton = findViewById(R.id.close_info_guanggao);
        closeButton.setOnClickListener(this);
        // box1 to box4 are looked up here for the threshold checks and again further down, where
        // they get click listeners.
        box1 = findViewById(R.id.dakaixiangzi1_zhuanpan);
        box2 = findViewById(R.id.dakaixiangzi2_zhuanpan);
        box3 = findViewById(R.id.dakaixiangzi3_zhuanpan);
        box4 = findViewById(R.id.dakaixiangzi4_zhuanpan);
        adContainer = findViewById(R.id.adcontent_zhuanpan);
        yellowDot15 = findViewById(R.id.huangdian15_zhuanpan);
        yellowDot40 = findViewById(R.id.huangdian40_zhuanpan);
        yellowDot60 = findViewById(R.id.huangdian60_zhuanpan);
        yellowDot75 = findViewById(R.id.huangdian75_zhuanpan);
        chest15Image = findViewById(R.id.xiangzi15_zhuanpan);
        chest15Image.setOnClickListener(this);
        chest40Image = findViewById(R.id.xiangzi40_zhuanpan);
        chest40Image.setOnClickListener(this);
        chest60Image = findViewById(R.id.xiangzi60_zhuanpan);
        chest60Image.setOnClickListener(this);
        chest75Image = findViewById(R.id.xiangzi75_zhuanpan);
        chest75Image.setOnClickListener(this);
        progressBar = findViewById(R.id.jindutiao_zhuanpan);
        progressBar.setMaxCount(60);

        // 进度条
        Long usedSpins = 60L - MainActivity.userData.spinCount.intValue();
        // usedSpins is 60 minus the remaining count. With 45 remaining it is 15, so only the first
        // chest shows open with its yellow dot and box1 is clickable, while the 40, 60 and 75
        // markers stay closed.
        progressBar.setCurrentCount(usedSpins);

        // Each threshold either shows the open-chest image and its dot or restores the numbered
        // closed image and hides the dot, so every branch sets all three properties.
        if (usedSpins >= 15) {
            chest15Image.setImageResource(R.drawable.dakaibaoxiang);
            yellowDot15.setVisibility(View.VISIBLE);
            box1.setClickable(true);
        } else {
            chest15Image.setImageResource(R.drawable.xiangzi1);
            yellowDot15.setVisibility(View.INVISIBLE);
            box1.setClickable(false);
        }
        if (usedSpins >= 40) {
            chest40Image.setImageResource(R.drawable.dakaibaoxiang);
            yellowDot40.setVisibility(View.VISIBLE);
            box2.setClickable(true);
        } else {
            chest40Image.setImageResource(R.drawable.xiangzi2);
            yellowDot40.setVisibility(View.INVISIBLE);
            box2.setClickable(false);
        }
        if (usedSpins >= 60) {
            chest60Image.setImageResource(R.drawable.dakaibaoxiang);
            yellowDot60.setVisibility(View.VISIBLE);
            box3.setClickable(true);
        } else {
            chest60Image.setImageResource(R.drawable.xiangzi3);
            yellowDot60.setVisibility(View.INVISIBLE);
            box3.setClickable(false);
        }
        if (usedSpins >= 75) {
            chest75Image.setImageResource(R.drawable.dakaibaoxiang);
            yellowDot75.setVisibility(View.VISIBLE);
            box4.setClickable(true);
        } else {
            chest75Image.setImageResource(R.drawable.xiangzi4);
            yellowDot75.setVisibility(View.INVISIBLE);
            box4.setClickable(false);
        }

        remainingText = findViewById(R.id.shengyucishu_zhuanpan);
        remainingText.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.userData.spinCount).toString());

        // These lookups add the click listeners and then set all four boxes not clickable, after
        // the threshold checks above.
        box1 = findViewById(R.id.dakaixiangzi1_zhuanpan);
        box1.setOnClickListener(this);
        box1.setClickable(false);
        box2 = findViewById(R.id.dakaixiangzi2_zhuanpan);
        box2.setOnClickListener(this);
        box2.setClickable(false);
        box3 = findViewById(R.id.dakaixiangzi3_zhuanpan);
        box3.setOnClickListener(this);
        box3.setClickable(false);
        box4 = findViewById(R.id.dakaixiangzi4_zhuanpan);
        box4.setOnClickListener(this);
        box4.setClickable(false);
        rulesText = findViewById(R.id.huodongguize_zhuanpan);
        rulesText.setOnClickListener(this);
        wheelImage = findViewById(R.id.panzi_zhuanpan);

        backButton = findViewById(R.id.back_zhuanpan);
        backButton.setOnClickListener(this);

        drawButton = findViewById(R.id.choujiang_zhuanpan);
        drawButton.setOnClickListener(this);

        // The window is laid out in screen with no limits, so the top layout is pushed down by the
        // status bar height to keep it below the status bar.
        topOffsetLayout = findViewById(R.id.tiaozhengweizhi_zhuanpan);
        LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
                // 宽度
                LinearLayout.LayoutParams.MATCH_PARENT,
                // 高度
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 这里是设置layout的margin 
        layoutParms.setMargins(
                // 左侧
                0,
                // 上方
                AdManager.getInstance().getStatusBarHeight(instance),
                // 右侧
                0,
                // 底部
                0);

        topOffsetLayout.setLayoutParams(layoutParms);

        // 是否显示信息流广告
        String st2 = MainActivity.config.adSwitch;
        // The info ad block is shown only for adSwitch "1"; null or any other value hides it.
        if (st2 != null && st2.equals("1")) {
            infoAdRoot.setVisibility(View.VISIBLE);
        } else {
            infoAdRoot.setVisibility(View.GONE);
        }

        scheduleTimer();

        // A View can have only one parent, so the shared ad view is removed from any earlier
        // container before being added here.
        if (root.zhuanpanAdView != null) {
            instance.adContainer.removeAllViews();
            if (((ViewGroup) root.zhuanpanAdView.getParent()) != null) {
                ((ViewGroup) root.zhuanpanAdView.getParent()).removeView(root.zhuanpanAdView);
            }

            // 显示信息流广告
            instance.adContainer.addView(root.zhuanpanAdView);
        } else {
            uiTimer.schedule(new ZhuanpanTimerTask(this), 0, 100);
        }

        // Finishes any zhuanpanjiangli that the ActivityStack tracks under its class name.
        ActivityStack.getInstance().finishActivity(zhuanpanjiangli.class.getName());
    }

    @Override
    public void onPause() {
        super.onPause();

        // StampZhuanpanDateTask runs 300 ms after the pause.
        new Handler().postDelayed(new StampZhuanpanDateTask(this), 300);
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity.currentActivity = this;

        String str = MainActivity.config.adSwitch;
        // The check needs a recorded leave time, the checkSplashOnResume flag and adSwitch "0"; if
        // any is missing, the else branch sets the flag back to true for the next resume. A 25
        // second absence gives elapsed 25 and starts splashADActivity; 19 seconds does not.
        if (lastLeaveTime != null && MainActivity.checkSplashOnResume && str != null && str.equals("0")) {
            resumeTime = new Date();
            int elapsed = AdManager.getInstance().secondsBetween(lastLeaveTime, resumeTime);
            // Gone 20 or more seconds, and the splash screen is shown
            // again.
            if (elapsed >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            // Cleared whether or not the splash opened, so the same absence is not measured twice.
            lastLeaveTime = null;
        } else {
            MainActivity.checkSplashOnResume = true;
        }

        if (pendingRestart) {
            spinTimer = new Timer();
            spinTimer.schedule(new ZhuanpanRequestTask(this), 200);
        }
    }

    /**
     * Called from onCreate; schedules one ZhuanpanRequestTask 200 ms from now on a new Timer.
     */
    public final void scheduleTimer() {
        spinTimer = new Timer();
        spinTimer.schedule(new ZhuanpanRequestTask(this), 200);
    }

    /**
     * Ends the lock taken by the draw case: restores the ad view, clears isSpinning so back works
     * again, and makes the draw button tappable.
     */
    public void resetSpin() {
        instance.reattachAdView();

        isSpinning = false;
        drawButton.setClickable(true);
    }

    /**
     * Acts only when the shared ad view is attached; it detaches the view, clears the static
     * reference so the next onCreate falls back to polling, and empties adContainer.
     */
    public void removeAdView() {
        if (root.zhuanpanAdView != null && ((ViewGroup) root.zhuanpanAdView.getParent()) != null) {
            ((ViewGroup) root.zhuanpanAdView.getParent()).removeView(root.zhuanpanAdView);
            root.zhuanpanAdView = null;
            instance.adContainer.removeAllViews();
        }
    }

    /**
     * runOnUiThread runs the task at once on the main thread or queues it there, so Timer threads
     * can call this and runOpenReward.
     */
    public void runProgressUpdate() {
        instance.runOnUiThread(new ZhuanpanProgressRunnable(this));
    }

    public void clearSystemUiFlags() {
        // UiUtils.setSystemUiFlags is called with 0 only on API level 23 and above.
        if (23 <= Build.VERSION.SDK_INT) {
            UiUtils.setSystemUiFlags(instance, 0);
        }
    }

    public void runOpenReward() {
        instance.runOnUiThread(new SpinRewardTask(this));
    }
}
