/*
 * Runs the chengyujielong screen, which has a grid of sixteen text views and eight clickable
 * weizhi views. The puzzle comes from one of two places. When the local "t5" record's optionOne is
 * "0", a getchengyujielong request is sent through AdManager. Otherwise the record is copied into
 * the ProfileText t5text and a ChengyuRefreshTask is posted. The grid is cleared by resetGrid and
 * filled through fillLinesOneToFour and fillLinesFiveToEight, which static helpers expose to other
 * classes. A weizhi click compares the view's text with t5text.lineNine and opens either a failure
 * screen or a success screen; the success path also sends a coin request. The static instance, the
 * shared ad view and two Timers tie the activity to the tasks that refresh it and re-attach ads.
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

import app.game.core.ChengyuPauseTimeSetter;
import app.tasks.ChengyuRefreshTask;
import app.tasks.ChengyuTimerTask;
import app.tasks.StartRealNameActivityTask;
import app.game.core.GuessClickDelayTask;
import ads.task.AdManager;
import ads.task.CoinRequest;
import app.tasks.core.util.ActivityStack;
import app.model.ProfileText;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

/**
 * Implements OnClickListener itself, so every view registered in onCreate is routed to the single
 * onClick switch by view id.
 */
public class chengyujielong extends Activity
        implements  View.OnClickListener{
    /**
     * Static handle set in onCreate to the latest created activity. Refresh, setLightStatusBar,
     * reattachCurrentActivityView and onClick act through it, and chengyujielongshibai calls
     * attachCurrentActivityView on it.
     */
    public static chengyujielong instance = null;

    public LinearLayout backlayout, adcontent ,bottomlayout,adinfo_roor;
    public RelativeLayout showliwupage;
    public TextView weizhi1, weizhi2, weizhi3, weizhi4, weizhi5, weizhi6, weizhi7, weizhi8,
             heng1_1_shu1_1, heng1_2_shu2_1, heng1_3_shu3_1, heng1_4_shu4_1,
             heng2_1_shu1_2, heng2_2_shu2_2, heng2_3_shu3_2, heng2_4_shu4_2,
             heng3_1_shu1_3, heng3_2_shu2_3, heng3_3_shu3_3, heng3_4_shu4_3,
             heng4_1_shu1_4, heng4_2_shu2_4, heng4_3_shu3_4, heng4_4_shu4_4,
             shengyucishu, huodongguize;
    public ImageView dianjiguanggao, close_info;
    /**
     * Holds the puzzle: option, answer, row and column values copied from the database, plus the
     * lineOne to lineNine strings that the fill methods and onClick read.
     */
    public ProfileText t5text;
    /**
     * When true, onResume cancels returntimer and schedules a fresh ChengyuTimerTask on a new
     * Timer.
     */
    public Boolean needRefresh = false;
    /**
     * onResume measures the time from startDate to endDate and then clears startDate, so each
     * stored start is used for one check.
     */
    public Date startDate, endDate;
    public Boolean myreturn = false;
    /**
     * Created with the activity. onCreate schedules a repeating ChengyuTimerTask on it every 100
     * ms, but only when no shared ad view exists yet.
     */
    public Timer timer = new Timer();

    /**
     * A new Timer is created on every start or refresh; a refresh cancels the earlier one first.
     */
    public Timer returntimer;
    /**
     * This activity's own ad view. attachCurrentActivityView moves it into adcontent only when it
     * has no parent and adMode is "0".
     */
    public View currentActivityView = null ;

    /**
     * Makes all four views visible and copies lineOne to lineFour into them in order. A line equal
     * to "-1" leaves that view's current text, so after resetGrid the cell becomes visible but
     * stays empty.
     */
    public final void fillLinesOneToFour(TextView view, TextView view1, TextView view2, TextView view3) {
        view.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.VISIBLE);
        if (!t5text.lineOne.equals("-1")) {
            view.setText(t5text.lineOne);
        }
        if (!t5text.lineTwo.equals("-1")) {
            view1.setText(t5text.lineTwo);
        }
        if (!t5text.lineThree.equals("-1")) {
            view2.setText(t5text.lineThree);
        }
        if (!t5text.lineFour.equals("-1")) {
            view3.setText(t5text.lineFour);
        }
    }

    /**
     * Same steps for lineFive to lineEight: the first view gets lineFive and the fourth gets
     * lineEight, each skipped when it equals "-1".
     */
    public final void fillLinesFiveToEight(TextView view, TextView view1, TextView view2, TextView view3) {
        view.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.VISIBLE);
        if (!t5text.lineFive.equals("-1")) {
            view.setText(t5text.lineFive);
        }
        if (!t5text.lineSix.equals("-1")) {
            view1.setText(t5text.lineSix);
        }
        if (!t5text.lineSeven.equals("-1")) {
            view2.setText(t5text.lineSeven);
        }
        if (!t5text.lineEight.equals("-1")) {
            view3.setText(t5text.lineEight);
        }
    }

    /**
     * Static forwarders that let code outside this class reset or fill the grid on a given
     * activity.
     */
    public static void callResetGrid(chengyujielong activity) {
        activity.resetGrid();
    }

    public static void callFillLinesOneToFour(chengyujielong activity, TextView view, TextView view1, TextView view2, TextView view3) {
        activity.fillLinesOneToFour(view, view1, view2, view3);
    }

    public static void callFillLinesFiveToEight(chengyujielong activity, TextView view, TextView view1, TextView view2, TextView view3) {
        activity.fillLinesFiveToEight(view, view1, view2, view3);
    }

    /**
     * Posts a ChengyuRefreshTask to the UI thread through the static instance, so the call works
     * from a background thread as long as instance is set.
     */
    public void Refresh(Boolean flag) {
        instance.runOnUiThread(new ChengyuRefreshTask(this, flag));
    }

    /**
     * Replaces returntimer with a new Timer that runs a single ChengyuTimerTask 200 ms later.
     */
    public final void startChengyuTimer() {
        returntimer = new Timer();
        returntimer.schedule(new ChengyuTimerTask(this), 200);
    }

    /**
     * Empties all sixteen grid cells and hides them with INVISIBLE rather than GONE, so the grid
     * keeps its layout size until the fill methods show the cells again.
     */
    public final void resetGrid() {
        heng1_1_shu1_1.setText("");
        heng1_2_shu2_1.setText("");
        heng1_3_shu3_1.setText("");
        heng1_4_shu4_1.setText("");
        heng2_1_shu1_2.setText("");
        heng2_2_shu2_2.setText("");
        heng2_3_shu3_2.setText("");
        heng2_4_shu4_2.setText("");
        heng3_1_shu1_3.setText("");
        heng3_2_shu2_3.setText("");
        heng3_3_shu3_3.setText("");
        heng3_4_shu4_3.setText("");
        heng4_1_shu1_4.setText("");
        heng4_2_shu2_4.setText("");
        heng4_3_shu3_4.setText("");
        heng4_4_shu4_4.setText("");
        heng1_1_shu1_1.setVisibility(View.INVISIBLE);
        heng1_2_shu2_1.setVisibility(View.INVISIBLE);
        heng1_3_shu3_1.setVisibility(View.INVISIBLE);
        heng1_4_shu4_1.setVisibility(View.INVISIBLE);
        heng2_1_shu1_2.setVisibility(View.INVISIBLE);
        heng2_2_shu2_2.setVisibility(View.INVISIBLE);
        heng2_3_shu3_2.setVisibility(View.INVISIBLE);
        heng2_4_shu4_2.setVisibility(View.INVISIBLE);
        heng3_1_shu1_3.setVisibility(View.INVISIBLE);
        heng3_2_shu2_3.setVisibility(View.INVISIBLE);
        heng3_3_shu3_3.setVisibility(View.INVISIBLE);
        heng3_4_shu4_3.setVisibility(View.INVISIBLE);
        heng4_1_shu1_4.setVisibility(View.INVISIBLE);
        heng4_2_shu2_4.setVisibility(View.INVISIBLE);
        heng4_3_shu3_4.setVisibility(View.INVISIBLE);
        heng4_4_shu4_4.setVisibility(View.INVISIBLE);
    }

    /**
     * Goes through the static instance, so it acts on the latest created activity, which need not
     * be the one it is called on.
     */
    public void reattachCurrentActivityView() {
        instance.attachCurrentActivityView();
    }

    /**
     * The light status bar flag is only applied from API 23 upward. On older devices the status bar keeps its
     * default look.
     */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window flags and the chengyujielong layout are set up before any findViewById call,
        // since the lookups below need that layout in place.
        UiUtils.setupFullscreenWindow(this, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                R.layout.chengyujielong);
        // Assigned before Refresh and setLightStatusBar, because both go through the static instance.
        instance = this;
        setLightStatusBar();

        bottomlayout = (LinearLayout) findViewById(R.id.tiaozhengweizhibottom_chengyujielong);
        dianjiguanggao = (ImageView) findViewById(R.id.dianjiguanggao_info_guanggao);
        dianjiguanggao.setOnClickListener(this);
        adinfo_roor = (LinearLayout) findViewById(R.id.root_info_guanggao);
        close_info = (ImageView) findViewById(R.id.close_info_guanggao);
        close_info.setOnClickListener(this);
        // t5text must exist before the database branch fills it and before Refresh posts the
        // refresh task.
        t5text = new ProfileText();
        showliwupage = (RelativeLayout) findViewById(R.id.showliwupage_chengyujielong);
        weizhi1 = (TextView) findViewById(R.id.weizhi1_chengyujielong);
        weizhi2 = (TextView) findViewById(R.id.weizhi2_chengyujielong);
        weizhi3 = (TextView) findViewById(R.id.weizhi3_chengyujielong);
        weizhi4 = (TextView) findViewById(R.id.weizhi4_chengyujielong);
        weizhi5 = (TextView) findViewById(R.id.weizhi5_chengyujielong);
        weizhi6 = (TextView) findViewById(R.id.weizhi6_chengyujielong);
        weizhi7 = (TextView) findViewById(R.id.weizhi7_chengyujielong);
        weizhi8 = (TextView) findViewById(R.id.weizhi8_chengyujielong);
        weizhi1.setOnClickListener(this);
        weizhi2.setOnClickListener(this);
        weizhi3.setOnClickListener(this);
        weizhi4.setOnClickListener(this);
        weizhi5.setOnClickListener(this);
        weizhi6.setOnClickListener(this);
        weizhi7.setOnClickListener(this);
        weizhi8.setOnClickListener(this);

        heng1_1_shu1_1 = (TextView) findViewById(R.id.heng1_1_shu1_1_chengyujielong);
        heng1_2_shu2_1 = (TextView) findViewById(R.id.heng1_2_shu2_1_chengyujielong);
        heng1_3_shu3_1 = (TextView) findViewById(R.id.heng1_3_shu3_1_chengyujielong);
        heng1_4_shu4_1 = (TextView) findViewById(R.id.heng1_4_shu4_1_chengyujielong);
        heng2_1_shu1_2 = (TextView) findViewById(R.id.heng2_1_shu1_2_chengyujielong);
        heng2_2_shu2_2 = (TextView) findViewById(R.id.heng2_2_shu2_2_chengyujielong);
        heng2_3_shu3_2 = (TextView) findViewById(R.id.heng2_3_shu3_2_chengyujielong);
        heng2_4_shu4_2 = (TextView) findViewById(R.id.heng2_4_shu4_2_chengyujielong);
        heng3_1_shu1_3 = (TextView) findViewById(R.id.heng3_1_shu1_3_chengyujielong);
        heng3_2_shu2_3 = (TextView) findViewById(R.id.heng3_2_shu2_3_chengyujielong);
        heng3_3_shu3_3 = (TextView) findViewById(R.id.heng3_3_shu3_3_chengyujielong);
        heng3_4_shu4_3 = (TextView) findViewById(R.id.heng3_4_shu4_3_chengyujielong);
        heng4_1_shu1_4 = (TextView) findViewById(R.id.heng4_1_shu1_4_chengyujielong);
        heng4_2_shu2_4 = (TextView) findViewById(R.id.heng4_2_shu2_4_chengyujielong);
        heng4_3_shu3_4 = (TextView) findViewById(R.id.heng4_3_shu3_4_chengyujielong);
        heng4_4_shu4_4 = (TextView) findViewById(R.id.heng4_4_shu4_4_chengyujielong);
        heng1_1_shu1_1.setOnClickListener(this);
        heng1_2_shu2_1.setOnClickListener(this);
        heng1_3_shu3_1.setOnClickListener(this);
        heng1_4_shu4_1.setOnClickListener(this);
        heng2_1_shu1_2.setOnClickListener(this);
        heng2_2_shu2_2.setOnClickListener(this);
        heng2_3_shu3_2.setOnClickListener(this);
        heng2_4_shu4_2.setOnClickListener(this);
        heng3_1_shu1_3.setOnClickListener(this);
        heng3_2_shu2_3.setOnClickListener(this);
        heng3_3_shu3_3.setOnClickListener(this);
        heng3_4_shu4_3.setOnClickListener(this);
        heng4_1_shu1_4.setOnClickListener(this);
        heng4_2_shu2_4.setOnClickListener(this);
        heng4_3_shu3_4.setOnClickListener(this);
        heng4_4_shu4_4.setOnClickListener(this);

        // Starts with an empty, hidden grid; the puzzle text reaches the cells later through the
        // refresh path.
        resetGrid();
        shengyucishu = (TextView) findViewById(R.id.shengyucishu_chengyujielong);
        // jielongState is shown here as the remaining count and is also the value onClick parses
        // to decide whether a guess is allowed.
        shengyucishu.setText("剩余次数：" + MainActivity.userInfo.jielongState);
        adcontent = (LinearLayout) findViewById(R.id.adcontent_chengyujielong);
        huodongguize = (TextView) findViewById(R.id.huodongguize_chengyujielong);
        huodongguize.setOnClickListener(this);
        backlayout = (LinearLayout) findViewById(R.id.back_chengyujielong);
        backlayout.setOnClickListener(this);

        //本地没有题目数据时从服务器获取,否则用本地数据填充
        if (MainActivity.database.findByKey("t5").get(0).optionOne.equals("0")) {
            // Only sends the request; this path neither fills t5text nor posts Refresh.
            getdata();
        }else{
            // Each field comes from the first record returned for key "t5". The list must hold at
            // least one record, or get(0) throws.
            t5text.setOptionOne(MainActivity.database.findByKey("t5").get(0).optionOne);
            t5text.setOptionTwo(MainActivity.database.findByKey("t5").get(0).getOptionTwo());
            t5text.setOptionThree(MainActivity.database.findByKey("t5").get(0).optionThree);
            t5text.setOptionFour(MainActivity.database.findByKey("t5").get(0).optionFour);
            t5text.setOptionFive(MainActivity.database.findByKey("t5").get(0).getOptionFive());
            t5text.setOptionSix(MainActivity.database.findByKey("t5").get(0).getOptionSix());
            t5text.setOptionSeven(MainActivity.database.findByKey("t5").get(0).getOptionSeven());
            t5text.setOptionEight(MainActivity.database.findByKey("t5").get(0).getOptionEight());
            t5text.setAnswer(MainActivity.database.findByKey("t5").get(0).answer);
            t5text.setRowOne(MainActivity.database.findByKey("t5").get(0).getRowOne());
            t5text.setRowTwo(MainActivity.database.findByKey("t5").get(0).getRowTwo());
            t5text.setRowThree(MainActivity.database.findByKey("t5").get(0).getRowThree());
            t5text.setRowFour(MainActivity.database.findByKey("t5").get(0).getRowFour());
            t5text.setColumnOne(MainActivity.database.findByKey("t5").get(0).columnOne);
            t5text.setColumnTwo(MainActivity.database.findByKey("t5").get(0).columnTwo);
            t5text.setColumnThree(MainActivity.database.findByKey("t5").get(0).columnThree);
            t5text.setColumnFour(MainActivity.database.findByKey("t5").get(0).columnFour);
            // Posted only after every field is set, so the refresh task sees a complete t5text.
            Refresh(false);
        }

        // The info ad row is shown only when adMode is "1"; a null or any other mode hides it.
        if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("1")) {
            adinfo_roor.setVisibility(View.VISIBLE);
        } else {
            adinfo_roor.setVisibility(View.GONE);
        }

        //广告start
        startChengyuTimer();

        // An existing shared ad view is first removed from any previous parent, because addView
        // throws for a child that already has a parent.
        if(root.currentActivityView != null){
            instance.adcontent.removeAllViews();
            if(root.currentActivityView.getParent() != null){
                ((ViewGroup)root.currentActivityView.getParent()).removeView(root.currentActivityView);
            }
            instance.adcontent.addView(root.currentActivityView);
        }else{

            // With no shared ad view yet, timer runs ChengyuTimerTask at once and then every 100
            // ms.
            timer.schedule(new ChengyuTimerTask(this), 0,100);
        }
        //广告end

        ActivityStack.getInstance().finishActivity("chengyujielongjieguo");
    }

    /**
     * Sends a getchengyujielong request for the current user; this method neither waits for nor
     * reads a reply.
     */
    public void getdata() {
        CoinRequest coinRequest = new CoinRequest();
        coinRequest.action = "getchengyujielong";
        coinRequest.userId = MainActivity.userInfo.userId;
        AdManager.getInstance().sendRequest(coinRequest);

    }

    /**
     * Releases the shared root.currentActivityView and empties adcontent, but only while the view
     * is attached; a view with no parent keeps its reference.
     */
    public void detachCurrentActivityView() {
        if(root.currentActivityView != null) {
            if (root.currentActivityView.getParent() != null) {
                ((ViewGroup) root.currentActivityView.getParent()).removeView(root.currentActivityView);
                root.currentActivityView = null;
                instance.adcontent.removeAllViews();
            }
        }
    }

    /**
     * Works on this activity's own currentActivityView, not the shared one. When it is unattached,
     * the shared view is detached first, and it is then placed in adcontent only for adMode "0".
     */
    public void attachCurrentActivityView() {
        if(currentActivityView != null) {
            if (currentActivityView.getParent() == null) {
                detachCurrentActivityView();
                if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0")) {
                    adcontent.removeAllViews();
                    adcontent.addView(currentActivityView);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, and the shared ad view is then released
        // from its parent.
        super.onBackPressed();
        detachCurrentActivityView();
        // For adMode "0" the instance is also removed from ActivityStack, and any entry stacked
        // under this class name is finished.
        if(instance != null){
            if (MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0")) {
                ActivityStack.getInstance().removeActivity(instance);
                ActivityStack.getInstance().finishActivity(chengyujielong.class.getName());
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back_chengyujielong:
                onBackPressed();
                break;
            case R.id.close_info_guanggao:
                adinfo_roor.setVisibility(View.GONE);
                break;
            case R.id.dianjiguanggao_info_guanggao:
                instance.startActivity(new Intent(instance,  guanggaopage.class));
                break;
            case R.id.huodongguize_chengyujielong:
                Intent intent2 = new Intent(instance, zhuanpanshuoming.class);
                // Passes the rules text and the confirm label as extras for zhuanpanshuoming to
                // display.
                intent2.putExtra("info", "1.每人每天限量参与成语接龙活动，每猜对1次可获得随机黄金豆;\n2.每次获取黄金豆后，如观看/点击视频，还可以奖励翻倍;\n3.用户参与本活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规则，完成活动任务后才有奖励，若发现恶意刷黄金豆等作弊行为，则扣除奖励并加入黑名单;\n4.用户对于本平台活动规则存在疑问，可随时联系我们，在法律许可范围内，活动解释权归示例平台所有。");
                intent2.putExtra("quedinginfo", "确定");
                instance.startActivity(intent2);
                break;
            // The eight weizhi views share one branch, and the clicked view's text is the guess.
            case R.id.weizhi1_chengyujielong:
            case R.id.weizhi2_chengyujielong:
            case R.id.weizhi3_chengyujielong:
            case R.id.weizhi4_chengyujielong:
            case R.id.weizhi5_chengyujielong:
            case R.id.weizhi6_chengyujielong:
            case R.id.weizhi7_chengyujielong:
            case R.id.weizhi8_chengyujielong:

                TextView mylocation = (TextView)v;
                // jielongState must be a numeric string, or Integer.valueOf throws. Zero or
                // less blocks the guess and shows a toast.
                if (Integer.valueOf(MainActivity.userInfo.jielongState) > 0) {
                    (new Handler()).postDelayed(new GuessClickDelayTask(this), 600);
                    // GuessClickDelayTask is already posted before this check. If root.contentView
                    // is set and UiUtils.lookupInt(1, 100) is below giftRate, adMode "0" shows the
                    // gift page, starts StartRealNameActivityTask after 500 ms and returns before
                    // the guess is judged. For example, with giftRate 30 a value of 12 takes this
                    // path and 45 does not.
                    if (root.contentView != null && UiUtils.lookupInt(1, 100) < MainActivity.adConfig.giftRate) {

                        Boolean showGift = MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0");
                        if (showGift) {
                            showliwupage.setVisibility(View.VISIBLE);
                            (new Handler()).postDelayed(new StartRealNameActivityTask(this), 500);
                            return;
                        }
                    }
                    Intent intent;
                    CoinRequest coinRequest;
                    // A mismatch opens chengyujielongshibai. A match opens jielongzhengque with
                    // the jielongIndex amount as text (jielongIndex 5 gives "+5 黄金豆") and sends
                    // addjinbifromjielong for the user.
                    if (!(mylocation.getText().toString().equals(t5text.lineNine))) {
                        intent = new Intent(instance,  chengyujielongshibai.class);
                        instance.startActivity(intent);
                    } else if (mylocation.getText().toString().equals(t5text.lineNine)) {
                        intent = new Intent(instance,jielongzhengque.class);
                        intent.putExtra("info", "" + '+' + MainActivity.userInfo.jielongIndex + " 黄金豆");
                        instance.startActivity(intent);
                        coinRequest = new CoinRequest();
                        coinRequest.action = "addjinbifromjielong";
                        coinRequest.userId = MainActivity.userInfo.userId;
                        AdManager.getInstance().sendRequest(coinRequest);
                    }
                } else {
                    AdManager.getInstance().showToast(instance, "今日成语接龙次数已用完,明日再猜!");
                }
                break;
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity.currentActivity = this;

        //从后台返回超过20秒时展示开屏广告
        if (startDate != null && MainActivity.splashEnabled
                && MainActivity.adConfig.adMode != null && MainActivity.adConfig.adMode.equals("0")) {
            // Opens splashADActivity only when at least 20 seconds separate startDate and endDate:
            // 25 seconds away opens it, 15 seconds does not. startDate is cleared either way.
            endDate = new Date();
            if (AdManager.getInstance().secondsBetween(startDate,endDate) >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            startDate = null;
        } else {
            // Whenever the check is skipped, splashEnabled is set back to true, so a false value
            // suppresses the check for one resume only.
            MainActivity.splashEnabled = true;
        }
        // Uses the same 200 ms delay as startChengyuTimer.
        if (needRefresh) {
            if (returntimer != null) returntimer.cancel();
            returntimer = new Timer();
            returntimer.schedule(new ChengyuTimerTask(this), 200);
        }
    }

    @Override
    public void onPause() {
        // ChengyuPauseTimeSetter runs 300 ms after the pause, through a Handler on the thread that
        // calls onPause.
        super.onPause();
        (new Handler()).postDelayed(new ChengyuPauseTimeSetter(this), 300);
    }

}
