/*
 * Shows a dialog-styled page that hosts the shared ad view root.dialogView and can only be left
 * through its close view, since back is ignored. onCreate registers the page in ActivityStack and
 * then does one of two things: it attaches root.dialogView at once, or, when that view is null,
 * polls every 100 ms with DelayedUiTask. onPause posts StampTimeRunnable2 after 300 ms, and
 * onResume compares startTime with now. closePage finishes the page, frees the ad view and updates
 * the chengyuzhengque page, so that page's instance must be set before the close view is tapped.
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

import app.tasks.DelayedUiTask;
import app.tasks.PostDelayedRunnable;
import app.tasks.StampTimeRunnable2;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.ui.UiUtils;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class chengyuzhengquetishipage extends Activity implements View.OnClickListener{
    /**
     * Points at the most recently created page; onCreate, onResume and refreshOnUiThread go
     * through it rather than this, so with two pages alive they act on the newer one.
     */
    public static chengyuzhengquetishipage instance;
    public ImageView shangIv;
    public ImageView xiaIv;
    public Date startTime;
    public Date endTime;

    public LinearLayout adcontainer;
    /**
     * Created with the page and scheduled only in onCreate's branch where no ad view exists yet.
     */
    public Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this,R.layout.chengyuzhengquetishipage, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        adcontainer = (LinearLayout) findViewById(R.id.adcontent_chengyuzhengquetishipage);
        rl_root = (RelativeLayout) findViewById(R.id.root_chengyuzhengquetishipage);

        ll_guanbi = (LinearLayout) findViewById(R.id.guanbi_chengyuzhengquetishipage);
        ll_guanbi.setOnClickListener(this);

        dengdai = (TextView) findViewById(R.id.dengdai_chengyuzhengquetishipage);
        shangIv = (ImageView)findViewById(R.id.shang_chengyuzhengquetishipage);
        xiaIv = (ImageView)findViewById(R.id.xia_chengyuzhengquetishipage);

        //注册新的Activity保存引用
        ActivityStack.getInstance().addActivity(chengyuzhengquetishipage.instance);

        // The shared ad view is shown only if no other page still holds it; if it already has a
        // parent, neither the attach nor the polling timer runs.
        if (root.dialogView != null) {
            adcontainer.removeAllViews();
            if (root.dialogView != null) {
                if (root.dialogView.getParent() == null) {
                    chengyuzhengquetishipage.instance.adcontainer.addView(root.dialogView);
                    refreshOnUiThread();
                }
            }
        } else {
            ActivityStack.getInstance().removeActivity(zajindan.class.getName());
            // With no ad view yet, DelayedUiTask runs right away and then every 100 ms on the
            // Timer's own thread, about ten runs in the first second.
            timer.schedule(new DelayedUiTask(this), 0, 100);
        }
    }

    public RelativeLayout rl_root;
    public TextView dengdai;
    public LinearLayout ll_guanbi;
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;

        // The splash activity is started only when a stamp was set in onPause, adReady is true and
        // adState is "0", and at least 20 seconds have passed; startTime is then cleared so it fires
        // once per resume.
        if (startTime != null && MainActivity.adReady) {
            String adState = MainActivity.appConfig.adState;
            if (adState != null && adState.equals("0")) {
                endTime = new Date();
                int seconds = AdManager.getInstance().secondsBetween(startTime, endTime);
                if (seconds >= 20) {
                    Intent intent = new Intent(chengyuzhengquetishipage.instance, splashADActivity.class);
                    chengyuzhengquetishipage.instance.startActivity(intent);
                }
                startTime = null;
                return;
            }
        }
        // Reached when no stamp was set, adReady was false or adState is not "0"; the splash
        // branch returns before this and leaves adReady as it was. Example: resumed 25 s after the
        // stamp with adState "0" gives seconds 25, so the splash starts and startTime becomes
        // null.
        MainActivity.adReady = true;
    }

    /**
     * Hides the root before finishing so the page does not show while the ad view is torn down,
     * then marks the parent page to skip its ad and swap its watch-video button for its close
     * button.
     */
    public void closePage() {
        rl_root.setVisibility(View.INVISIBLE);
        chengyuzhengquetishipage.this.finish();
        // finish() only queues the close, so the ad view is still detached and the parent page
        // updated within this same call.
        removeAdView();
        ActivityStack.getInstance().removeActivity(zajindan.class.getName());
        chengyuzhengque.instance.forceNoAd = true;
        chengyuzhengque.instance.watchVideoButton.setVisibility(View.GONE);
        chengyuzhengque.instance.closeButton.setVisibility(View.VISIBLE);
    }
    /**
     * Empty override: the back key does nothing, leaving the close view as the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.guanbi_chengyuzhengquetishipage) {
            closePage();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The Handler binds to the main looper because onPause runs there, so the stamp task runs
        // 300 ms after the pause rather than during it.
        new Handler().postDelayed(new StampTimeRunnable2(this),300);
    }

    public void removeAdView(){
        // Acts only when the ad view is attached somewhere; it is pulled from whatever parent
        // holds it and the shared reference is cleared, so a later page has to wait for a new ad
        // view.
        if (root.dialogView != null && root.dialogView.getParent() != null) {
            ((ViewGroup)root.dialogView.getParent()).removeView(root.dialogView);
            root.dialogView = null;
            adcontainer.removeAllViews();
        }
    }

    public void refreshOnUiThread() {
        // Posts PostDelayedRunnable to the UI thread of the instance page, which is this page when
        // called from onCreate.
        chengyuzhengquetishipage.instance.runOnUiThread(new PostDelayedRunnable(this));
    }
}
