/*
 * Shows a dialog-style reward screen whose text comes from the launching intent's "info" extra.
 * From it the user can open guanggaopage with the amount parsed from that text, open
 * zhuanpantishipage, or close it through dismiss, which also hands the ad slot back to zhuanpan
 * through its static instance. The back key is ignored; zhuanpantishipage sets isClaimed and swaps
 * trialButton for closeButton. On pause it posts a timestamp task, and on resume it may start the
 * splash activity after 20 seconds away.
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
import app.tasks.ZhuanpanViewsTask;
import app.tasks.ZhuanpanTimerTask2;
import app.tasks.ZhuanpanTimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zhuanpanjiangli extends Activity implements View.OnClickListener, View.OnTouchListener {
    public TextView continueButton;
    public TextView doubleButton;
    public TextView infoText;
    public ImageView closeButton;
    public RelativeLayout rootLayout;
    public RelativeLayout loadingLayout;
    public LinearLayout adContainer;
    public Date leaveTime;
    public Date resumeTime;

    public Boolean shouldShowAd = false;
    public TextView trialButton;
    public Boolean isClaimed = false;

    public Timer timer = new Timer();

    public static zhuanpanjiangli instance;

    /**
     * Left empty so the back key cannot close the dialog; only dismiss closes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.zhuanpanjiangli, -1, -2, 0.85f);
        instance = this;
        adContainer = findViewById(R.id.adcontent_zhuanpanjiangli);
        trialButton = findViewById(R.id.kantishiyemian_zhuanpanjiangli);
        trialButton.setOnClickListener(this);
        String info = this.getIntent().getStringExtra("info");
        continueButton = findViewById(R.id.jixu_zhuanpanjiangli);
        continueButton.setOnClickListener(this);
        doubleButton = findViewById(R.id.fanbei_zhuanpanjiangli);
        doubleButton.setOnClickListener(this);
        infoText = findViewById(R.id.info_zhuanpanjiangli);
        infoText.setText(info);
        rootLayout = findViewById(R.id.root_zhuanpanjiangli);
        loadingLayout = findViewById(R.id.loading_zhuanpanjiangli);
        closeButton = findViewById(R.id.guanbi_zhuanpanjiangli);
        closeButton.setOnClickListener(this);
        String adSwitch = MainActivity.config.adSwitch;
        // True only when isClaimed is false, lookupInt(1, 100) is below config.adRate and adSwitch
        // is "0"; a null switch gives false.
        if (!isClaimed && UiUtils.lookupInt(1, 100) < MainActivity.config.adRate.intValue() && adSwitch != null && adSwitch.equals("0")) {
            shouldShowAd = true;
        } else {
            shouldShowAd = false;
        }

        // ZhuanpanViewsTask runs one second after creation.
        new Handler().postDelayed(new ZhuanpanViewsTask(this), 1000L);
        // An ad view that still has a parent is not moved, and the container stays empty; with no
        // shared view, ZhuanpanTimerTask2 polls every 100 ms.
        if (root.zhuanpanjiangliAdView != null) {
            instance.adContainer.removeAllViews();
            if (root.zhuanpanjiangliAdView.getParent() == null) {
                instance.adContainer.addView(root.zhuanpanjiangliAdView);
            }
        } else {
            timer.schedule(new ZhuanpanTimerTask2(this), 0L, 100L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Shares loadingLayout through MainActivity.loadingView.
        MainActivity.loadingView = this.loadingLayout;
        String adSwitch = MainActivity.config.adSwitch;
        // Same rule as zhuanpan: the check needs leaveTime, the flag and adSwitch "0", else the
        // flag is set again; 20 or more seconds away starts the splash.
        if (leaveTime != null && MainActivity.checkSplashOnResume && adSwitch != null && adSwitch.equals("0")) {
            this.resumeTime = new Date();
            int n = AdManager.getInstance().secondsBetween(this.leaveTime, this.resumeTime);
            if (n >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            this.leaveTime = null;
        } else {
            MainActivity.checkSplashOnResume = true;
        }
    }

    /**
     * Hides both layouts first so the content disappears at once, then finishes, releases its ad
     * view and asks zhuanpan to reattach its own, which needs zhuanpan.instance to be set.
     */
    public void dismiss() {
        this.loadingLayout.setVisibility(View.INVISIBLE);
        this.rootLayout.setVisibility(View.INVISIBLE);
        finish();
        detachAdView();
        zhuanpan.instance.reattachAdView();
        ActivityStack.getInstance().finishActivity(zhuanpanjiangli.class.getName());
    }

    public void detachAdView() {
        // Only an attached ad view is released; clearing the static reference makes the next
        // onCreate poll again.
        if (root.zhuanpanjiangliAdView != null) {
            if (((ViewGroup) root.zhuanpanjiangliAdView.getParent()) != null) {
                ((ViewGroup) root.zhuanpanjiangliAdView.getParent()).removeView(root.zhuanpanjiangliAdView);
                root.zhuanpanjiangliAdView = null;
                instance.adContainer.removeAllViews();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanbei_zhuanpanjiangli:
                Intent intent = new Intent(instance, guanggaopage.class);
                // If infoText has no space, indexOf returns -1 and substring throws, so the text
                // must hold a leading character, the amount, then a space.
                intent.putExtra("info", "zhuanpan");
                // Takes the reward text from after the "+" to the space as the bean amount.
                intent.putExtra("jinbi", infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
                instance.startActivity(intent);
                break;
            case R.id.kantishiyemian_zhuanpanjiangli:
                // The tip link opens the tip page, which swaps it for the close button.
                instance.startActivity(new Intent(instance, zhuanpantishipage.class));
                break;
            case R.id.guanbi_zhuanpanjiangli:
                dismiss();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // ZhuanpanTimestampTask runs 300 ms after the pause.
        new Handler().postDelayed(new ZhuanpanTimestampTask(this), 300);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.getId();
        // Returning false leaves the touch unconsumed, so normal click handling still runs.
        return false;
    }
}
