/*
 * Shows a dialog-sized page with the login reward amount taken from the "info" extra, and buttons
 * to double it, go to a task page, or close. The page keeps itself in a static field, which the
 * click handlers and the posted tasks use. If root.toolbarView already holds a view, it is moved
 * into the ad area. Otherwise a timer task runs every 100 ms. The double button picks its route
 * from MainActivity.config.adMode, and onResume can open a splash page when startDate lies at
 * least 20 seconds back.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tasks.DengluAutoClicker;
import app.tasks.DengluAutoClicker2;
import app.tasks.DengluAutoClicker3;
import app.tasks.DengluAutoClicker4;
import app.tasks.DenglujiangliDelayTask;
import app.tasks.LoginRewardStartTimeSetter;
import app.tasks.ShowRewardDelayTask;
import app.ui.UiUtils;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class denglujiangli extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Set in onCreate to the most recently created page. onClick and onResume reach views and
     * startActivity through it, so a second page replaces the first one's reference.
     */
    public static denglujiangli instance;

    public TextView infoText;
    public ImageView closeImage;
    public TextView fanbeiView;
    public TextView gorenwuView;
    public ImageView danzhuEventImage;
    public LinearLayout adContentLayout;
    public RelativeLayout rootLayout;
    public RelativeLayout loadingLayout;

    /**
     * Made together with the activity and cancelled in hideAndFinish. A cancelled java.util.Timer
     * can't schedule again, so each page needs its own.
     */
    public Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.denglujiangli,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85F);
        instance = this;
        adContentLayout = findViewById(R.id.adcontent_denglujiangli);
        Intent intent = getIntent();
        String infoStr = intent.getStringExtra("info");
        danzhuEventImage = findViewById(R.id.danzhuevent_denglujiangli);
        danzhuEventImage.setOnClickListener(this);
        gorenwuView = findViewById(R.id.gorenwu_denglujiangli);
        gorenwuView.setOnClickListener(this);
        // setOnClickListener on the line above makes the view clickable, so this call has to come
        // after it to leave the button off at creation.
        gorenwuView.setClickable(false);
        fanbeiView = findViewById(R.id.fanbei_denglujiangli);
        fanbeiView.setOnClickListener(this);
        infoText = findViewById(R.id.info_denglujiangli);
        // The text is "+", then the amount, a space and the unit. onClick cuts the amount back
        // out, between index 1 and the first space, so this format must stay. With info "50" the
        // text is "+50 黄金豆", and a missing extra gives "+null 黄金豆".
        infoText.setText("+" + infoStr + " 黄金豆");
        rootLayout = findViewById(R.id.root_denglujiangli);
        loadingLayout = findViewById(R.id.loading_denglujiangli);
        closeImage = findViewById(R.id.guanbi_denglujiangli);
        closeImage.setOnClickListener(this);
        // The image is hidden at creation, and the back key does nothing here, so it can't be
        // tapped until something makes it visible.
        closeImage.setVisibility(View.INVISIBLE);

        new Handler().postDelayed(new ShowRewardDelayTask(this), 1000);

        // A ready shared view is moved here at once. Otherwise the timer runs the delay task right
        // away and then every 100 ms, until hideAndFinish cancels it.
        if (root.toolbarView != null) {
            adContentLayout.removeAllViews();
            instance.adContentLayout.addView(root.toolbarView);
        } else {
            timer.schedule(new DenglujiangliDelayTask(this), 0, 100L);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fanbei_denglujiangli:
                // Each branch checks adMode for null before equals. Any value other than "0", "1"
                // or "2" makes the button do nothing.
                if (MainActivity.config.adMode != null && MainActivity.config.adMode.equals("1")) {
                    intent = new Intent(denglujiangli.instance, guanggaopage.class);
                    intent.putExtra("info", "denglujiangli");
                    // For "+50 黄金豆", indexOf(" ") is 3, so substring(1, 3) gives "50" as the jinbi
                    // extra.
                    intent.putExtra("jinbi", infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
                    denglujiangli.instance.startActivity(intent);
                } else if (MainActivity.config.adMode != null && MainActivity.config.adMode.equals("2")) {
                    AdManager.getInstance().showToast(denglujiangli.instance, "当前暂无奖励信息!");
                } else if (MainActivity.config.adMode != null && MainActivity.config.adMode.equals("0")) {
                    // The loading layer is shown before the reward ad is requested, and
                    // hideAndFinish hides it again.
                    loadingLayout.setVisibility(View.VISIBLE);
                    AdManager.getInstance().showRewardAd("denglujiangliAD", infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
                }
                break;
            case R.id.gorenwu_denglujiangli:
                // Counts are checked in a fixed order: egg, shake, spin, then chengyu. The first
                // count above zero opens its page and posts its clicker task 500 ms later. When
                // all four are zero, the root task tab is clicked instead.
                if (MainActivity.userInfo.eggCount > 0) {
                    intent = new Intent(denglujiangli.instance, zajindan.class);
                    denglujiangli.instance.startActivity(intent);
                    new Handler().postDelayed(new DengluAutoClicker(this), 500);
                } else if (MainActivity.userInfo.shakeCount > 0) {
                    intent = new Intent(denglujiangli.instance, yaoqianshu.class);
                    denglujiangli.instance.startActivity(intent);
                    new Handler().postDelayed(new DengluAutoClicker2(this), 500);
                } else if (MainActivity.userInfo.spinCount > 0) {
                    intent = new Intent(denglujiangli.instance, zhuanpan.class);
                    denglujiangli.instance.startActivity(intent);
                    new Handler().postDelayed(new DengluAutoClicker3(this), 500);
                } else if (MainActivity.userInfo.chengyuCount > 0) {
                    intent = new Intent(denglujiangli.instance, chengyu.class);
                    denglujiangli.instance.startActivity(intent);
                    new Handler().postDelayed(new DengluAutoClicker4(this), 500);
                } else {
                    root.instance.taskTab.callOnClick();
                }
                // Reached in every branch, so this page finishes right after the next page or tab
                // is started.
                hideAndFinish();
                break;
            case R.id.guanbi_denglujiangli:
                hideAndFinish();
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The id is read but not used. Returning false lets the view go on handling the touch.
        view.getId();
        return false;
    }

//----------Resume and Pause----------

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // MainActivity's static fields are pointed at this page and its loading layer each time it
        // comes to the front.
        MainActivity.loadingView = loadingLayout;
        // The splash check needs all three: a recorded startDate, checkSplashOnResume set, and
        // adMode "0". When any of them fails, checkSplashOnResume is set back to true for the next
        // resume.
        if (startDate != null && MainActivity.checkSplashOnResume
                && MainActivity.config.adMode != null && MainActivity.config.adMode.equals("0")) {
            nowDate = new Date();
            // If secondsBetween gives 25, that meets the limit of 20 and the splash opens; 19 does
            // not.
            if (AdManager.getInstance().secondsBetween(startDate, nowDate) >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            // startDate is cleared whether or not the splash opened, so each recorded start is
            // checked once.
            startDate = null;
        } else {
            MainActivity.checkSplashOnResume = true;
        }
    }

    public Date startDate;
    public Date nowDate;

    public void hideAndFinish() {
        loadingLayout.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        // a closed page stops waiting for the shared ad view, which a later page would need
        timer.cancel();
        finish();
        detachRootView();
    }

    /**
     * Takes the shared view out of its parent and clears root.toolbarView, so the next page starts
     * its timer instead. A view with no parent stays in root.toolbarView.
     */
    public void detachRootView() {
        if(root.toolbarView != null) {
            if(root.toolbarView.getParent() != null) {
                ((ViewGroup) root.toolbarView.getParent()).removeView(root.toolbarView);
                root.toolbarView = null;
                adContentLayout.removeAllViews();
            }
        }
    }

    /**
     * The empty body turns off the back key, so the page closes only through hideAndFinish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();

        // A task built on this page is posted 300 ms after each pause.
        new Handler().postDelayed(new LoginRewardStartTimeSetter(this), 300);
    }
}
