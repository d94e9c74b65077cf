/*
 * Shows a tip dialog opened from jielongzhengque, placing a cached root.contentView in adContainer
 * or otherwise running TishiTimerTask every 100 ms. It registers itself with ActivityStack on
 * creation. Its only close path, closeTip, finishes the dialog and updates
 * jielongzhengque.instance: answered becomes true, the kantishiyemian text is hidden and the close
 * image is shown, so the next close click there finishes that dialog.
 */
package com.zennolia.bzdd;

import android.app.ActionBar;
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
import app.tasks.PopupView;
import app.main.ui.TishiPauseTask;
import app.tasks.core.util.ActivityStack;
import app.tasks.TishiTimerTask;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class jielongzhengquetishipage extends Activity implements View.OnClickListener {
    public static jielongzhengquetishipage instance;
    public LinearLayout adContainer, guanbiLayout;
    public RelativeLayout rootLayout;
    public TextView dengdaiText;
    public ImageView shangImage, xiaImage;
    public Timer timer = new Timer();
    public Date lastResumeDate, resumeDate;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.guanbi_jielongzhengquetishipage) {
            closeTip();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.jielongzhengquetishipage, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        adContainer = findViewById(R.id.adcontent_jielongzhengquetishipage);
        rootLayout = findViewById(R.id.root_jielongzhengquetishipage);
        guanbiLayout = findViewById(R.id.guanbi_jielongzhengquetishipage);
        guanbiLayout.setOnClickListener(this);
        dengdaiText = findViewById(R.id.dengdai_jielongzhengquetishipage);
        shangImage = findViewById(R.id.shang_jielongzhengquetishipage);
        xiaImage = findViewById(R.id.xia_jielongzhengquetishipage);
        // Added here so that ActivityStack holds this dialog from creation onward.
        ActivityStack.getInstance().addActivity(instance);
        if (root.contentView != null) {
            adContainer.removeAllViews();
            // If the cached view is attached elsewhere, the container stays empty and PopupView is
            // not run.
            if (root.contentView != null && root.contentView.getParent() == null) {
                instance.adContainer.addView(root.contentView);
                // Called from onCreate on the main thread, so runOnUiThread runs PopupView at once
                // instead of queuing it.
                postToUiThread();
            }
        } else {
            // Without a cached view, the chengyu entry is removed from ActivityStack by class name
            // before the timer starts; TishiTimerTask runs immediately and then every 100 ms on
            // the Timer's thread.
            ActivityStack.getInstance().removeActivity(chengyu.class.getName());
            timer.schedule(new TishiTimerTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Same splash check as jielongzhengque: state "0" and a reference time 20 or more seconds
        // old open splashADActivity once, and then the reference is cleared.
        if (lastResumeDate != null && MainActivity.checkSplashOnResume) {
            String rewardState = MainActivity.adConfig.rewardState;
            if (rewardState != null && rewardState.equals("0")) {
                resumeDate = new Date();
                int seconds = AdManager.getInstance().secondsBetween(lastResumeDate, resumeDate);
                if (seconds >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                lastResumeDate = null;
                return;
            }
        }
        MainActivity.checkSplashOnResume = true;
    }

    public void closeTip() {
        rootLayout.setVisibility(View.INVISIBLE);
        finish();
        removeCachedAdView();
        ActivityStack.getInstance().removeActivity(chengyu.class.getName());
        // jielongzhengque.instance must be non-null; setting answered sends its next close or
        // kantishiyemian click to closeAndFinish.
        jielongzhengque.instance.answered = true;
        jielongzhengque.instance.kantishiyemianText.setVisibility(View.GONE);
        jielongzhengque.instance.closeImage.setVisibility(View.VISIBLE);
    }

    public void removeCachedAdView() {
        // Acts only when root.contentView has a parent; the static field is then cleared so the
        // view is not reused.
        if (root.contentView != null && root.contentView.getParent() != null) {
            ((ViewGroup) root.contentView.getParent()).removeView(root.contentView);
            root.contentView = null;
            adContainer.removeAllViews();
        }
    }

    public void postToUiThread() {
        instance.runOnUiThread(new PopupView(this));
    }

    /**
     * Empty, so back never dismisses the tip; only the guanbi layout closes it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // TishiPauseTask runs 300 ms after the pause with this activity.
        new Handler().postDelayed(new TishiPauseTask(this), 300);
    }
}
