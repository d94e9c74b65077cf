/*
 * Runs a nine-egg smashing screen. When MainActivity.userInfo.eggCount is above zero, a tap locks
 * every egg, swings that egg's hammer for 200 ms and posts two tasks, one at 250 ms and one at 600
 * ms. resetView later returns the grid to its start and unlocks the eggs. The activity publishes
 * itself through the static instance, and it moves one shared view, root.dialogView, into its ad
 * container on creation and out again on back press. The mode string in MainActivity.adConfig
 * picks the extras: "1" shows the info ad panel, while "0" makes back press finish through
 * ActivityStack, lets refreshAd attach adView and reopens the splash screen after a pause of 20
 * seconds or more.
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
import app.tasks.BreakEgg2Task;
import app.tasks.ZajindanShowTask;
import app.tasks.ZajindanUpdateRunnable;
import ads.task.CoinRequest;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.SendUpdateBroadcastTask;
import app.tasks.ZajindanDelayTask2;
import app.tasks.UpdateNotifyZajindanTask;
import app.tasks.ZajindanStartTask;
import app.tasks.UpdateNotifyTask;
import app.tasks.ZajindanRunTask;
import app.tasks.ZajindanUpdateTask;
import app.tasks.BreakEgg8Task;
import app.tasks.ZajindanUiTask;
import app.tasks.ZajindanUpdateRunnable2;
import app.tasks.BreakEgg9Task;
import app.tasks.RemainingTextTask;
import app.tasks.OpenRewardTask;
import app.tasks.ZajindanBottomAdTask;
import app.tasks.StampTimeTask5;
import app.tasks.UpdateBroadcastTask;
import app.tasks.BreakEgg1Task;
import app.tasks.UpdateTask;

import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zajindan extends Activity implements View.OnClickListener {

    public LinearLayout bottomAdjustLayout;
    public RelativeLayout showLiwuLayout;
    /**
     * Static handle to the most recently created activity, set early in onCreate. Several methods
     * act through it rather than through this, so with two live copies they work on whichever was
     * created last.
     */
    public static zajindan instance;
    public LinearLayout backButton;
    /**
     * eggImage2 to eggImage5 here, with eggImage1 and eggImage6 to eggImage9 below, are the nine
     * tappable eggs. Each has this activity as its click listener, and disableEggs and enableEggs
     * switch all nine together.
     */
    public ImageView eggImage2;
    public ImageView eggImage3;
    public ImageView eggImage4;
    public ImageView eggImage5;
    /**
     * One broken-egg image per egg; resetView hides all nine.
     */
    public ImageView brokenEggImage1;
    public ImageView brokenEggImage2;
    public ImageView brokenEggImage3;
    public ImageView brokenEggImage4;
    public ImageView brokenEggImage5;
    public ImageView brokenEggImage6;
    public ImageView brokenEggImage7;
    public ImageView brokenEggImage8;
    public ImageView brokenEggImage9;
    /**
     * One hammer per egg. A tap shows the matching hammer and rotates it, and resetView clears its
     * animation and hides it again.
     */
    public ImageView hammerImage1;
    public ImageView hammerImage2;
    public ImageView hammerImage3;
    public ImageView hammerImage4;
    public ImageView hammerImage5;
    public ImageView hammerImage6;
    public ImageView hammerImage7;
    public ImageView hammerImage8;
    public ImageView hammerImage9;
    /**
     * Shows a fixed label followed by MainActivity.userInfo.eggCount, written once in onCreate.
     */
    public TextView remainingCountText;
    /**
     * This is a boxed Boolean that starts false. onResume compares it with == true, which unboxes
     * it, so a null here would throw NullPointerException there.
     */
    public Boolean timerEnabled = false;
    /**
     * Read by onResume only when non-null and paired with resumeTime to measure how long the page
     * was away.
     */
    public Date pauseTime;
    public Date resumeTime;
    public LinearLayout infoRootLayout;
    public ImageView infoAdButton;
    public ImageView closeInfoButton;
    public LinearLayout adContentLayout;
    /**
     * Attached to adContentLayout by refreshAd, and only when it has no parent and the mode is
     * "0".
     */
    public View adView;
    public TextView ruleText;
    /**
     * Holds the latest one-shot Timer; startTimer and onResume each replace it with a new one.
     */
    public Timer timer;
    /**
     * Created with the activity; onCreate uses it to run ZajindanUiTask right away and then every
     * 100 ms on the Timer's background thread.
     */
    public Timer scheduler = new Timer();
    /**
     * Top container whose top margin onCreate sets to the status bar height.
     */
    public LinearLayout topAdjustLayout;

    public ImageView eggImage1;

    public ImageView eggImage6;

    public ImageView eggImage7;

    public ImageView eggImage8;

    public ImageView eggImage9;

    /**
     * Builds the window, binds views and listeners, places the top bar, picks the info panel's
     * visibility, starts the timer, attaches or waits for the shared ad view, and finishes any
     * zajindanjiangli activity tracked by ActivityStack.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                com.lwzb.fhsj.R.layout.zajindan);
          
        // Set before anything else, because clearSystemUiFlags and the click and reset code reach
        // views through this static rather than through this.
        instance = this;

        clearSystemUiFlags();

        bottomAdjustLayout = (LinearLayout) findViewById(com.lwzb.fhsj.R.id.tiaozhengweizhibottom_zajindan);
        showLiwuLayout = (RelativeLayout) findViewById(com.lwzb.fhsj.R.id.showliwupage_zajindan);

        // The panel's ad image opens guanggaopage and its close image hides the panel; onClick
        // handles both.
        infoAdButton = (ImageView) findViewById(com.lwzb.fhsj.R.id.dianjiguanggao_info_guanggao);
        infoAdButton.setOnClickListener(this);
        infoRootLayout = (LinearLayout) findViewById(com.lwzb.fhsj.R.id.root_info_guanggao);
        closeInfoButton = (ImageView) findViewById(com.lwzb.fhsj.R.id.close_info_guanggao);
        closeInfoButton.setOnClickListener(this);
        remainingCountText = (TextView)findViewById(com.lwzb.fhsj.R.id.shengyucishu_zajindan);
        remainingCountText.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.userInfo.eggCount).toString());

        adContentLayout = (LinearLayout)findViewById(com.lwzb.fhsj.R.id.adcontent_zajindan);

        // All nine eggs share this activity as listener; onClick tells them apart only by view id.
        eggImage1 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan1_zajindan);
        eggImage1.setOnClickListener(this);
        eggImage2 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan2_zajindan);
        eggImage2.setOnClickListener(this);
        eggImage3 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan3_zajindan);
        eggImage3.setOnClickListener(this);
        eggImage4 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan4_zajindan);
        eggImage4.setOnClickListener(this);
        eggImage5 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan5_zajindan);
        eggImage5.setOnClickListener(this);
        eggImage6 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan6_zajindan);
        eggImage6.setOnClickListener(this);
        eggImage7 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan7_zajindan);
        eggImage7.setOnClickListener(this);
        eggImage8 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan8_zajindan);
        eggImage8.setOnClickListener(this);
        eggImage9 = (ImageView)findViewById(com.lwzb.fhsj.R.id.jindan9_zajindan);
        eggImage9.setOnClickListener(this);
        // Broken-egg and hammer images get no listener here, so taps on them never reach onClick.
        brokenEggImage1 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan1_zajindan);
        brokenEggImage2 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan2_zajindan);
        brokenEggImage3 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan3_zajindan);
        brokenEggImage4 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan4_zajindan);
        brokenEggImage5 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan5_zajindan);
        brokenEggImage6 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan6_zajindan);
        brokenEggImage7 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan7_zajindan);
        brokenEggImage8 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan8_zajindan);
        brokenEggImage9 = (ImageView)findViewById(com.lwzb.fhsj.R.id.podan9_zajindan);

        hammerImage1 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi1_zajindan);
        hammerImage2 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi2_zajindan);
        hammerImage3 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi3_zajindan);
        hammerImage4 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi4_zajindan);
        hammerImage5 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi5_zajindan);
        hammerImage6 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi6_zajindan);
        hammerImage7 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi7_zajindan);
        hammerImage8 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi8_zajindan);
        hammerImage9 = (ImageView)findViewById(com.lwzb.fhsj.R.id.chuizi9_zajindan);
        
        ruleText = (TextView)findViewById(com.lwzb.fhsj.R.id.huodongguize_zajindan);
        ruleText.setOnClickListener(this);
        backButton = (LinearLayout)findViewById(com.lwzb.fhsj.R.id.back_zajindan);
        backButton.setOnClickListener(this);

        topAdjustLayout = (LinearLayout)findViewById(com.lwzb.fhsj.R.id.tiaozhengweizhi_zajindan);
        // Fresh params replace any margins the layout set. The top margin equals the status bar
        // height that AdManager reports, so this bar starts below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AdManager.getInstance().getStatusBarHeight(instance), 0, 0);
        topAdjustLayout.setLayoutParams(params);

        final String adMode = MainActivity.adConfig.mode;
        // Only the exact string "1" shows the info panel; null or any other value hides it.
        if ((adMode == null) || !adMode.equals("1")) {
            infoRootLayout.setVisibility(View.GONE);
        } else {
            infoRootLayout.setVisibility(View.VISIBLE);
        }

        // The first one-shot ZajindanBottomAdTask runs 200 ms from now.
        startTimer();

        // A view can have only one parent, and addView throws IllegalStateException if the child
        // still has one. So the shared view is first taken out of any earlier parent, and the
        // container is emptied before the view is added.
        if(root.dialogView != null){
            instance.adContentLayout.removeAllViews();
            if(((ViewGroup)root.dialogView.getParent()) != null){
                ((ViewGroup)root.dialogView.getParent()).removeView(root.dialogView);
            }
            instance.adContentLayout.addView(root.dialogView);
        }
        else{
            // Poll until the shared ad view becomes available
            scheduler.schedule(new ZajindanUiTask(this), 0, 100);
        }

        // Finishes any tracked zajindanjiangli activity by class name, so opening this page closes
        // that one.
        ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
    }

    /**
     * super.onBackPressed finishes the activity in the usual way first. Next the shared ad view is
     * detached and released. Only in mode "0" is the activity also removed from ActivityStack and
     * finished through it by class name.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // removeAdView sets root.dialogView to null, so the next copy of this screen finds no
        // shared view and falls back to polling.
        removeAdView();
        if (instance != null) {
            final String adMode = MainActivity.adConfig.mode;
            if (adMode != null && adMode.equals("0")) {
                ActivityStack.getInstance().removeActivity(instance);
                ActivityStack.getInstance().finishActivity(zajindan.class.getName());
            }
        }
    }

    /**
     * Dispatches on the tapped view's id. Back, close, the nine eggs and unknown views all return
     * inside the switch, and only the ad and rule cases reach the single startActivity at the end.
     */
    @Override
    public void onClick(View view)
    {
        Intent intent;
        switch (view.getId()) {
            case com.lwzb.fhsj.R.id.back_zajindan:
                // Goes through onBackPressed so the back button also runs the ad cleanup and the
                // mode "0" finishing.
                onBackPressed();
                return;
            case com.lwzb.fhsj.R.id.close_info_guanggao:
                // Hides the panel only for this activity; a new copy in mode "1" shows it again.
                infoRootLayout.setVisibility(View.GONE);
                return;
            case com.lwzb.fhsj.R.id.dianjiguanggao_info_guanggao:
                intent = new Intent(instance, guanggaopage.class);
                // Only the ad and rule cases break out to startActivity below. Every other case
                // returns, so intent is set only on those two paths.
                break;
            case com.lwzb.fhsj.R.id.huodongguize_zajindan:
                intent = new Intent(instance, zhuanpanshuoming.class);
                // The rule text goes under key "info" and the button label under "quedinginfo" for
                // zhuanpanshuoming to read.
                intent.putExtra("info", "1.每人每天限量参与砸金蛋活动，每砸一次可获得随机黄金豆;\n2.每次获取黄金豆后，如观看/点击视频，还可以奖励翻倍;\n3.用户参与本活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规则，完成活动任务后才有奖励，若发现恶意刷黄金豆等作弊行为，则扣除奖励并加入黑名单;\n4.用户对于本平台活动规则存在疑问，可随时联系我们，在法律许可范围内，活动解释权归示例应用所有。");
                intent.putExtra("quedinginfo", "确定");
                break;
            case com.lwzb.fhsj.R.id.jindan1_zajindan:
                // The count is only read here, never lowered; a count of zero or less takes the
                // toast branch and locks nothing.
                if (MainActivity.userInfo.eggCount > 0) {
                    // Locking all nine at once stops a second tap from starting another swing
                    // before resetView unlocks them.
                    disableEggs();
                    (new Handler()).postDelayed(new UpdateBroadcastTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage1.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    // Turns from 0 to -50 degrees about the image centre (0.5 of its own width and
                    // height); the negative angle swings it counterclockwise.
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    // A linear 200 ms turn with no repeat and no start offset ends exactly 200 ms
                    // after the tap.
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    // Fill-after leaves the hammer at -50 degrees after the swing until resetView
                    // clears the animation.
                    set.setFillAfter(true);
                    hammerImage1.startAnimation(set);
                    // This task runs at 250 ms, 50 ms after the 200 ms swing has ended.
                    new Handler().postDelayed(new BreakEgg1Task(this), 250);
                } else {
                    // Shown whenever the count is zero or less; the eggs stay clickable.
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            // Same sequence as the first egg, but with hammerImage2 and its own pair of task
            // classes; eggs three to nine follow the same pattern.
            case com.lwzb.fhsj.R.id.jindan2_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new UpdateTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage2.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage2.startAnimation(set);
                    new Handler().postDelayed(new BreakEgg2Task(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan3_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new ZajindanUpdateTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage3.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage3.startAnimation(set);
                    new Handler().postDelayed(new ZajindanShowTask(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan4_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new ZajindanUpdateRunnable(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage4.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage4.startAnimation(set);
                    // Egg four posts a method reference to breakFourthEgg on a new
                    // ZajindanStartTask, while egg six posts a ZajindanStartTask itself as the
                    // Runnable.
                    new Handler().postDelayed(new ZajindanStartTask(this)::breakFourthEgg, 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan5_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new SendUpdateBroadcastTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage5.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage5.startAnimation(set);
                    new Handler().postDelayed(new ZajindanDelayTask2(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan6_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new UpdateNotifyZajindanTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage6.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage6.startAnimation(set);
                    new Handler().postDelayed(new ZajindanStartTask(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan7_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new UpdateNotifyTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage7.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage7.startAnimation(set);
                    new Handler().postDelayed(new ZajindanRunTask(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan8_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new ZajindanUpdateTask(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage8.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage8.startAnimation(set);
                    new Handler().postDelayed(new BreakEgg8Task(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            case com.lwzb.fhsj.R.id.jindan9_zajindan:
                if (MainActivity.userInfo.eggCount > 0) {
                    disableEggs();
                    (new Handler()).postDelayed(new ZajindanUpdateRunnable2(this), 600);
                    ActivityStack.getInstance().finishActivity(zajindanjiangli.class.getName());
                    hammerImage9.setVisibility(View.VISIBLE);
                    AnimationSet set = new AnimationSet(true);
                    RotateAnimation rotate = new RotateAnimation(0f, -50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(200);
                    rotate.setRepeatCount(0);
                    rotate.setStartOffset(0);
                    set.addAnimation(rotate);
                    set.setFillAfter(true);
                    hammerImage9.startAnimation(set);
                    new Handler().postDelayed(new BreakEgg9Task(this), 250);
                } else {
                    AdManager.getInstance().showToast(instance, "疯狂砸金蛋次数已用完,明日再砸!");
                }
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
        // Reached only from the ad and rule cases; the start goes through the static instance.
        instance.startActivity(intent);
    }

    /**
     * Records this page as MainActivity.currentActivity and then decides whether to reopen the
     * splash screen. For example, with pauseTime set, splashAllowed true and mode "0", a 25-second
     * gap opens splashADActivity and a 10-second gap does not; in both cases pauseTime is then
     * cleared.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        MainActivity.currentActivity = this;
        String adMode;
        // Show the splash ad again when the page comes back after a long enough pause
        if (this.pauseTime != null && MainActivity.splashAllowed == true)
        if(((adMode = MainActivity.adConfig.mode) == null) || !adMode.equals("0")) {
        } else {
            this.resumeTime = new Date();
            // The splash screen opens only when the gap reaches 20 seconds.
            // The stamp is cleared either way, so one pause triggers at most one check.
            if (AdManager.getInstance().secondsBetween(this.pauseTime, this.resumeTime) >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            this.pauseTime = null;
        }
        else {
            MainActivity.splashAllowed = true;
        }
        // When true, each resume schedules one more ZajindanBottomAdTask 200 ms out on a new
        // Timer.
        if (timerEnabled == true) {
            timer = new Timer();
            timer.schedule(new ZajindanBottomAdTask(this), 200);
        }
    }

    /**
     * Queues StampTimeTask5 on the main thread 300 ms after the pause; the pause itself returns at
     * once.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        new Handler().postDelayed(new StampTimeTask5(this), 300);
    }

    /**
     * Static entry that calls addGoldBeans on the given activity.
     */
    public static void addGoldBeansFor(zajindan target) {
        target.addGoldBeans();
    }

    /**
     * Passes 0 as the flags to UiUtils.setSystemUiFlags on API 23 and above; older versions skip
     * the call. It works through instance, so instance must already be set.
     */
    public void clearSystemUiFlags() {
            if (Build.VERSION.SDK_INT >= 23) {
                UiUtils.setSystemUiFlags(instance, 0);
            }
            return;
    }


    /**
     * Each call makes a new Timer and schedules one ZajindanBottomAdTask 200 ms later; the task
     * runs on that Timer's background thread.
     */
    public final void startTimer()
    {
        timer = new Timer();
        timer.schedule(new ZajindanBottomAdTask(this), 200);
    }


    /**
     * Non-clickable views do not deliver taps to onClick, so this blocks every egg until
     * enableEggs runs.
     */
    public void disableEggs()
    {
        eggImage1.setClickable(false);
        eggImage2.setClickable(false);
        eggImage3.setClickable(false);
        eggImage4.setClickable(false);
        eggImage5.setClickable(false);
        eggImage6.setClickable(false);
        eggImage7.setClickable(false);
        eggImage8.setClickable(false);
        eggImage9.setClickable(false);
    }

    /**
     * Undoes disableEggs; resetView calls it last, after the grid is restored.
     */
    public void enableEggs()
    {
        eggImage1.setClickable(true);
        eggImage2.setClickable(true);
        eggImage3.setClickable(true);
        eggImage4.setClickable(true);
        eggImage5.setClickable(true);
        eggImage6.setClickable(true);
        eggImage7.setClickable(true);
        eggImage8.setClickable(true);
        eggImage9.setClickable(true);
    }

    /**
     * Returns the grid to its starting state through instance, in this order: refresh the ad,
     * clear and hide the hammers, show the eggs, hide the broken eggs, then unlock.
     */
    public void resetView()
    {
        instance.refreshAd();
        // Clearing the animation drops the fill-after rotation, so the next swing of this hammer
        // starts from 0 degrees instead of from the tilted pose.
        instance.hammerImage1.clearAnimation();
        instance.hammerImage2.clearAnimation();
        instance.hammerImage3.clearAnimation();
        instance.hammerImage4.clearAnimation();
        instance.hammerImage5.clearAnimation();
        instance.hammerImage6.clearAnimation();
        instance.hammerImage7.clearAnimation();
        instance.hammerImage8.clearAnimation();
        instance.hammerImage9.clearAnimation();
        instance.hammerImage1.setVisibility(View.GONE);
        instance.hammerImage2.setVisibility(View.GONE);
        instance.hammerImage3.setVisibility(View.GONE);
        instance.hammerImage4.setVisibility(View.GONE);
        instance.hammerImage5.setVisibility(View.GONE);
        instance.hammerImage6.setVisibility(View.GONE);
        instance.hammerImage7.setVisibility(View.GONE);
        instance.hammerImage8.setVisibility(View.GONE);
        instance.hammerImage9.setVisibility(View.GONE);
        // Whole eggs are shown and broken ones hidden, so each slot again shows one whole egg.
        instance.eggImage1.setVisibility(View.VISIBLE);
        instance.eggImage2.setVisibility(View.VISIBLE);
        instance.eggImage3.setVisibility(View.VISIBLE);
        instance.eggImage4.setVisibility(View.VISIBLE);
        instance.eggImage5.setVisibility(View.VISIBLE);
        instance.eggImage6.setVisibility(View.VISIBLE);
        instance.eggImage7.setVisibility(View.VISIBLE);
        instance.eggImage8.setVisibility(View.VISIBLE);
        instance.eggImage9.setVisibility(View.VISIBLE);
        instance.brokenEggImage1.setVisibility(View.GONE);
        instance.brokenEggImage2.setVisibility(View.GONE);
        instance.brokenEggImage3.setVisibility(View.GONE);
        instance.brokenEggImage4.setVisibility(View.GONE);
        instance.brokenEggImage5.setVisibility(View.GONE);
        instance.brokenEggImage6.setVisibility(View.GONE);
        instance.brokenEggImage7.setVisibility(View.GONE);
        instance.brokenEggImage8.setVisibility(View.GONE);
        instance.brokenEggImage9.setVisibility(View.GONE);
        enableEggs();
    }

    /**
     * Returns early when adView is null or already has a parent. Otherwise it first detaches the
     * shared view, and only in mode "0" does it empty the container and add adView. For example,
     * an unparented adView in mode "1" still triggers removeAdView but is not attached.
     */
    public void refreshAd() {
        if(adView == null){
            return;
        }
        else if(((ViewGroup)adView.getParent()) != null){
            return;
        }
        removeAdView();
        final String adMode = MainActivity.adConfig.mode;
        if((adMode == null) || !adMode.equals("0")) {
            return;
        }
        adContentLayout.removeAllViews();
        adContentLayout.addView(adView);
    }

    /**
     * Acts only when the shared view exists and has a parent: it detaches the view, sets
     * root.dialogView to null and empties the container. A shared view that exists without a
     * parent is kept, and the container is left as it is.
     */
    public void removeAdView() {
        if(root.dialogView == null){
            return;
        }
        else if(((ViewGroup)root.dialogView.getParent()) == null){
            return;
        }
        ((ViewGroup)root.dialogView.getParent()).removeView(root.dialogView);
        root.dialogView = null;
        instance.adContentLayout.removeAllViews();
    }

    /**
     * runOnUiThread runs the task at once when called on the UI thread and posts it otherwise, so
     * the timer threads can hand view updates to the UI thread.
     */
    public void runRemainingText(){
        instance.runOnUiThread(new RemainingTextTask(this));
    }
    /**
     * Same hand-off as runRemainingText, for OpenRewardTask.
     */
    public void runOpenReward(){
        instance.runOnUiThread(new OpenRewardTask(this));
    }

    /**
     * The request carries only the action string and the user id; no amount is set here, and
     * sendRequest's result is not read.
     */
    public final void addGoldBeans() {
        CoinRequest coinRequest = new CoinRequest();
        coinRequest.action = "addjinbifromzajindan";
        coinRequest.userId = MainActivity.userInfo.userId;
        AdManager.getInstance().sendRequest(coinRequest);
    }

}
