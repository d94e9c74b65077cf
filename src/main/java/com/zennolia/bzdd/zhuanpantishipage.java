/*
 * Shows a dialog-style tip page opened from zhuanpanjiangli's trial link. It registers itself with
 * the ActivityStack. Then it either places the shared root.zhuanpantishiAdView in its container
 * and posts PostDelayShowRootTask, or, when that view is missing, finishes chengyujielong and
 * polls with ZhuanpanTishiPostTask every 100 ms. The back key does nothing; the close button runs
 * closeAndUnlock, which ends this page, marks the reward dialog as claimed and swaps its trial
 * link for its close button. Pause and resume follow the same timestamp and 20-second splash rule
 * as the other screens.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.UiUtils;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.ZhuanpanTishiPostTask;
import app.tasks.PostDelayShowRootTask;
import app.tasks.SetZhuanpantishiTimestampTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zhuanpantishipage extends Activity implements View.OnClickListener {
    public LinearLayout adContainer;
    public LinearLayout closeButton;
    public Date leaveTime;
    public ImageView downArrow;
    public ImageView upArrow;
    public RelativeLayout rootLayout;
    public Date resumeTime;
    public TextView waitingText;
    public Timer timer = new Timer();

    public static zhuanpantishipage instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.zhuanpantishipage, -1, -2, 0.85f);
        instance = this;
        adContainer = findViewById(R.id.adcontent_zhuanpantishipage);
        rootLayout = findViewById(R.id.root_zhuanpantishipage);
        closeButton = findViewById(R.id.guanbi_zhuanpantishipage);
        closeButton.setOnClickListener(this);
        waitingText = findViewById(R.id.dengdai_zhuanpantishipage);
        upArrow = findViewById(R.id.shang_zhuanpantishipage);
        downArrow = findViewById(R.id.xia_zhuanpantishipage);
        ActivityStack.getInstance().addActivity(instance);
        if (root.zhuanpantishiAdView != null) {
            adContainer.removeAllViews();
            // An ad view that already has a parent is not added, and runOnUi is then not called
            // either.
            if (root.zhuanpantishiAdView != null && ((ViewGroup) root.zhuanpantishiAdView.getParent()) == null) {
                instance.adContainer.addView(root.zhuanpantishiAdView);
                runOnUi();
            }
        } else {
            ActivityStack.getInstance().finishActivity(chengyujielong.class.getName());
            // Polls every 100 ms, starting at once, while the shared ad view is missing.
            timer.schedule(new ZhuanpanTishiPostTask(this), 0, 100);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Handler mHandler = new Handler();
        mHandler.postDelayed(new SetZhuanpantishiTimestampTask(this), 300);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;

        String adSwitch = MainActivity.config.adSwitch;
        if (leaveTime != null && MainActivity.checkSplashOnResume && adSwitch != null && adSwitch.equals("0")) {
            resumeTime = new Date();
            int n = AdManager.getInstance().secondsBetween(leaveTime, resumeTime);
            // Cleared before the comparison, with the same effect as clearing afterwards: one
            // absence is measured once.
            leaveTime = null;
            if (n >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
        } else {
            MainActivity.checkSplashOnResume = true;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi_zhuanpantishipage:
                closeAndUnlock();
                break;
        }
    }

    public void closeAndUnlock() {
        // Needs zhuanpanjiangli.instance to be set, since its fields are written directly. Hiding
        // the root first removes the content before finish takes effect.
        rootLayout.setVisibility(View.INVISIBLE);
        finish();
        detachAdView();
        ActivityStack.getInstance().finishActivity(chengyujielong.class.getName());
        // Afterwards the reward dialog shows its close button, its only way out because its back
        // key is ignored.
        zhuanpanjiangli.instance.isClaimed = true;
        zhuanpanjiangli.instance.trialButton.setVisibility(View.GONE);
        zhuanpanjiangli.instance.closeButton.setVisibility(View.VISIBLE);
    }

    public void detachAdView() {
        // Only an attached ad view is released; clearing the static reference makes the next
        // onCreate poll again.
        if (root.zhuanpantishiAdView != null && ((ViewGroup) root.zhuanpantishiAdView.getParent()) != null) {
            ((ViewGroup) root.zhuanpantishiAdView.getParent()).removeView(root.zhuanpantishiAdView);
            root.zhuanpantishiAdView = null;
            instance.adContainer.removeAllViews();
        }
    }

    public void runOnUi() {
        // Posts PostDelayShowRootTask to the main thread; onCreate calls this after adding the ad
        // view.
        instance.runOnUiThread(new PostDelayShowRootTask(this));
    }
}
