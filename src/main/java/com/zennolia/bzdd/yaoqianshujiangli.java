/*
 * Shows a modal reward dialog over the shake page, with the amount text taken from the "info"
 * extra. The double button opens guanggaopage with "yaoqianshu" and the number parsed from that
 * text, and the tip link opens yaoqianshutishipage. The close button calls closeDialog, which
 * finishes this dialog and restores the shake page's sensor, button and ad view through
 * yaoqianshu.instance. The back key does nothing. The shared root.pageView goes into adContainer,
 * or YaoqianTimerTask polls for it every 100 ms.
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

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.YaoqianVisibilityTask;
import app.tasks.YaoqianTimerTask;
import app.tasks.YaoqianDateTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class yaoqianshujiangli extends Activity implements View.OnClickListener, View.OnTouchListener {
    public static yaoqianshujiangli instance;
    public TextView infoText;
    public TextView continueButton;
    public TextView doubleButton;
    public RelativeLayout rootLayout;
    public LinearLayout adContainer;
    public RelativeLayout loadingLayout;

    // Set when the activity is paused, compared on resume
    public Date pauseTime;
    public Date resumeTime;
    public ImageView closeButton;
    public TextView tipsButton;
    public Boolean adShown;
    /**
     * The chained assignment starts adShown and showAd as false; showAd is recomputed in onCreate.
     */
    public Boolean showAd = adShown = false;
    public Timer adTimer = new Timer();

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        UiUtils.setupDialogWindow(this, R.layout.yaoqianshujiangli, -1, -2, 0.85f);
        instance = this;
        this.adContainer = (LinearLayout) findViewById(R.id.adcontent_yaoqianshujiangli);
        this.tipsButton = (TextView) findViewById(R.id.kantishiyemian_yaoqianshujiangli);
        this.tipsButton.setOnClickListener(this);
        String message = getIntent().getStringExtra("info");
        this.continueButton = (TextView) findViewById(R.id.jixu_yaoqianshujiangli);
        this.continueButton.setOnClickListener(this);
        this.doubleButton = (TextView) findViewById(R.id.fanbei_yaoqianshujiangli);
        this.doubleButton.setOnClickListener(this);
        this.infoText = (TextView) findViewById(R.id.info_yaoqianshujiangli);
        this.infoText.setText(message);
        this.rootLayout = (RelativeLayout) findViewById(R.id.root_yaoqianshujiangli);
        this.loadingLayout = (RelativeLayout) findViewById(R.id.loading_yaoqianshujiangli);
        this.closeButton = (ImageView) findViewById(R.id.guanbi_yaoqianshujiangli);
        this.closeButton.setOnClickListener(this);
        // adShown is still false on a fresh instance, so the result depends on the other
        // conditions. The lookupInt(1, 100) value must be below rewardAdRate and adFlag must be
        // "0". With a rate of 40, a value of 25 gives true.
        this.showAd = Boolean.valueOf(!this.adShown && UiUtils.lookupInt(1, 100) < MainActivity.entity.rewardAdRate.intValue()
                && MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0"));
        // YaoqianVisibilityTask runs one second after creation.
        new Handler().postDelayed(new YaoqianVisibilityTask(this), 1000L);
        // Reuses the shared page view when present; otherwise the polling task starts immediately
        // on adTimer.
        if (root.pageView != null) {
            this.adContainer.removeAllViews();
            instance.adContainer.addView(root.pageView);
        } else {
            this.adTimer.schedule(new YaoqianTimerTask(this), 0L, 100L);
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Publishes this dialog's loading layout as MainActivity.loadingLayout, which
        // tixiantishi's confirm button hides.
        MainActivity.loadingLayout = this.loadingLayout;
        // Show the splash ad when returning after a long enough pause
        if (this.pauseTime != null && MainActivity.setGlobalExitFlag) {
            if (MainActivity.entity.adFlag != null && MainActivity.entity.adFlag.equals("0")) {
                this.resumeTime = new Date();
                if (AdManager.getInstance().secondsBetween(this.pauseTime, this.resumeTime) >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                this.pauseTime = null;
                return;
            }
        }
        MainActivity.setGlobalExitFlag = true;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanbei_yaoqianshujiangli:
                Intent intent = new Intent(instance, guanggaopage.class);
                intent.putExtra("info", "yaoqianshu");
                // Takes the text from index 1 up to the first space, so "+120 coins" sends "120".
                // If there is no space, indexOf returns -1 and substring throws.
                intent.putExtra("jinbi", this.infoText.getText().toString().substring(1, this.infoText.getText().toString().indexOf(" ")));
                instance.startActivity(intent);
                return;
            case R.id.kantishiyemian_yaoqianshujiangli:
                // The tip link opens the tip page, which swaps it for the close button.
                instance.startActivity(new Intent(instance, yaoqianshutishipage.class));
                return;
            case R.id.guanbi_yaoqianshujiangli:
                closeDialog();
                return;
            default:
                return;
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        new Handler().postDelayed(new YaoqianDateTask(this), 300L);
    }

    // Closes the dialog and lets the shake page accept shakes again
    public void closeDialog() {
        // Hides both layouts before finishing the activity.
        this.loadingLayout.setVisibility(View.INVISIBLE);
        this.rootLayout.setVisibility(View.INVISIBLE);
        finish();
        // Requires yaoqianshu.instance to be non-null. It turns shake input back on after onShake
        // switched it off.
        yaoqianshu.instance.shakeDetector.registerSensor();
        yaoqianshu.instance.shakeButton.setClickable(true);
        // Drops the shared page view first, then lets the shake page re-attach its own ad view.
        removeAdView();
        yaoqianshu.instance.attachAdView();
        ActivityStack.getInstance().finishActivity(yaoqianshujiangli.class.getName());
    }

    public void removeAdView() {
        // Acts only when the page view is attached. Nulling it sends the next dialog to the
        // polling path.
        if (root.pageView != null && root.pageView.getParent() != null) {
            ((ViewGroup) root.pageView.getParent()).removeView(root.pageView);
            root.pageView = null;
            this.adContainer.removeAllViews();
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
        }
        return false;
    }
}
