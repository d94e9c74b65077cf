/*
 * Shows a dialog-styled activity for a reward tied to one of four labels passed in the "info"
 * extra, such as "满1500步". The user can either claim through the fanbei text or close the dialog.
 * A click on fanbei branches on MainActivity.adConfig.rewardState: "1" opens guanggaopage with a
 * "jinbi" amount, "2" shows a toast, and "0" shows the loading overlay and asks AdManager for a
 * reward ad. A view cached in root.tipView is moved into adContainer when present; otherwise a
 * chain of delayed tasks is posted. The static instance, MainActivity.currentActivity and
 * MainActivity.loadingView let other code reach this screen, and onPause with onResume drive a
 * one-time splash screen after a long gap.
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
import app.tasks.HomeFragment;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;
import app.tasks.SetJianglijieTimestampTask;
import app.tasks.ShowJianglijieButtonsTask;
import app.tasks.ReattachJianglijieViewTask;
import app.tasks.ReattachJianglijieViewTask2;
import app.tasks.ReattachJianglijieViewTask3;
import app.tasks.ReattachCoverViewRunnable;
import app.tasks.ReattachGameViewRunnable;
import app.tasks.ReattachJiangliViewRunnable;
import app.tasks.ReattachCoverViewRunnable2;
import app.tasks.ReattachTipViewRunnable;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class jianglijieguobushu extends Activity implements View.OnClickListener, View.OnTouchListener{
    /**
     * Set in onCreate and used by onClick, onResume and the posted tasks as the context for
     * intents and toasts; a later instance of this activity replaces it.
     */
    public static jianglijieguobushu instance;
    public LinearLayout adContainer;
    public ImageView danzhueventImage;
    public TextView jixuText, fanbeiText;
    public RelativeLayout rootLayout, loadingLayout;
    public ImageView closeImage, shangImage, xiaImage;
    /**
     * lastResumeDate is the reference time that onResume compares with the current time, and
     * resumeDate holds that current time.
     */
    public Date lastResumeDate, resumeDate;
    /**
     * The "info" extra from the launching intent; it picks the amount and ad key in onClick and is
     * shown in the info text view.
     */
    public String info;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fanbei_jianglijieguobushu) {
            // Each branch re-reads rewardState from the shared config; a null or unrecognised
            // value matches none of them, so the click does nothing.
            String rewardState = MainActivity.adConfig.rewardState;
            if (rewardState != null && rewardState.equals("1")) {
                Intent localIntent = new Intent(instance, guanggaopage.class);
                localIntent.putExtra("info", "jianglijieguobushu");
                // "0" is the default amount and is kept when info matches none of the four labels;
                // for example "满4500步" replaces it with "180".
                localIntent.putExtra("jinbi", "0");
                if (info.equals("满1500步")) {
                    localIntent.putExtra("jinbi", "100");
                } else if (info.equals("满3000步")) {
                    localIntent.putExtra("jinbi", "140");
                } else if (info.equals("满4500步")) {
                    localIntent.putExtra("jinbi", "180");
                } else if (info.equals("满6000步")) {
                    localIntent.putExtra("jinbi", "200");
                }
                instance.startActivity(localIntent);
                return;
            }
            String rewardState2 = MainActivity.adConfig.rewardState;
            if (rewardState2 != null && rewardState2.equals("2")) {
                AdManager.getInstance().showToast(instance, "当前暂无奖励信息!");
                return;
            }
            String rewardState3 = MainActivity.adConfig.rewardState;
            if (rewardState3 != null && rewardState3.equals("0")) {
                // The overlay is made visible before the ad request, and closeResult hides it
                // again.
                loadingLayout.setVisibility(View.VISIBLE);
                if (info.equals("满1500步")) {
                    // Each label maps to its own ad key and to the same amount used in the "1"
                    // branch, e.g. "满6000步" requests "duihuanbushu6000AD" with "200"; an unmatched
                    // label sends no request.
                    AdManager.getInstance().showRewardAd("duihuanbushu1500AD", "100");
                } else if (info.equals("满3000步")) {
                    AdManager.getInstance().showRewardAd("duihuanbushu3000AD", "140");
                } else if (info.equals("满4500步")) {
                    AdManager.getInstance().showRewardAd("duihuanbushu4500AD", "180");
                } else if (info.equals("满6000步")) {
                    AdManager.getInstance().showRewardAd("duihuanbushu6000AD", "200");
                }
            }
        } else if (id == R.id.guanbi_jianglijieguobushu) {
            // Closing first tears this dialog down, then gives HomeFragment's exchange button back
            // its clickable state, the button_zuanqian_chengse background and the "兑换黄金豆" text;
            // HomeFragment.instance must be non-null here.
            closeResult();
            HomeFragment.instance.exchangeButton.setClickable(true);
            // setting the background resets the padding, so it is restored afterwards
            int paddingLeft = HomeFragment.instance.exchangeButton.getPaddingLeft();
            int paddingRight = HomeFragment.instance.exchangeButton.getPaddingRight();
            int paddingTop = HomeFragment.instance.exchangeButton.getPaddingTop();
            int paddingBottom = HomeFragment.instance.exchangeButton.getPaddingBottom();
            UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_chengse, null, HomeFragment.instance.exchangeButton);
            HomeFragment.instance.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // The read, reset and restore sequence runs a second time with fresh padding values,
            // so the padding still ends as it was before the first background change.
            int paddingLeft2 = HomeFragment.instance.exchangeButton.getPaddingLeft();
            int paddingRight2 = HomeFragment.instance.exchangeButton.getPaddingRight();
            int paddingTop2 = HomeFragment.instance.exchangeButton.getPaddingTop();
            int paddingBottom2 = HomeFragment.instance.exchangeButton.getPaddingBottom();
            UiUtils.setTextViewBackground(this, R.drawable.button_zuanqian_chengse, null, HomeFragment.instance.exchangeButton);
            HomeFragment.instance.exchangeButton.setPadding(paddingLeft2, paddingTop2, paddingRight2, paddingBottom2);
            HomeFragment.instance.exchangeButton.setText("兑换黄金豆");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the jianglijieguobushu layout in a dialog window whose width matches the parent and
        // whose height wraps its content.
        UiUtils.setupDialogWindow(this, R.layout.jianglijieguobushu,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85f);
        // instance is assigned before any listener or posted task is set up, because onClick and
        // those tasks reach this screen through it.
        instance = this;
        info = getIntent().getStringExtra("info");
        adContainer = findViewById(R.id.adcontent_jianglijieguobushu);
        danzhueventImage = findViewById(R.id.danzhuevent_jianglijieguobushu);
        danzhueventImage.setOnClickListener(this);
        jixuText = findViewById(R.id.jixu_jianglijieguobushu);
        jixuText.setOnClickListener(this);
        fanbeiText = findViewById(R.id.fanbei_jianglijieguobushu);
        fanbeiText.setOnClickListener(this);
        // This local TextView shadows the info field, so this.info is needed to read the extra
        // string.
        TextView info = findViewById(R.id.info_jianglijieguobushu);
        info.setText(this.info);
        rootLayout = findViewById(R.id.root_jianglijieguobushu);
        loadingLayout = findViewById(R.id.loading_jianglijieguobushu);
        closeImage = findViewById(R.id.guanbi_jianglijieguobushu);
        closeImage.setOnClickListener(this);
        shangImage = findViewById(R.id.shang_jianglijieguobushu);
        xiaImage = findViewById(R.id.xia_jianglijieguobushu);
        // ShowJianglijieButtonsTask receives this activity and runs on the main thread one second
        // after creation.
        new Handler().postDelayed(new ShowJianglijieButtonsTask(this), 1000);
        // A view already held in root.tipView goes straight into adContainer; otherwise eight
        // tasks, each given this activity, are posted at 200, 400, 600, 800, 1000, 1500, 2000 and
        // 3000 ms.
        if (root.tipView != null) {
            adContainer.removeAllViews();
            instance.adContainer.addView(root.tipView);
        } else {
            new Handler().postDelayed(new ReattachJianglijieViewTask(this), 200);
            new Handler().postDelayed(new ReattachJianglijieViewTask2(this), 400);
            new Handler().postDelayed(new ReattachJianglijieViewTask3(this), 600);
            new Handler().postDelayed(new ReattachCoverViewRunnable(this), 800);
            new Handler().postDelayed(new ReattachGameViewRunnable(this), 1000);
            new Handler().postDelayed(new ReattachJiangliViewRunnable(this), 1500);
            new Handler().postDelayed(new ReattachCoverViewRunnable2(this), 2000);
            new Handler().postDelayed(new ReattachTipViewRunnable(this), 3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity.currentActivity and loadingView now point at this screen and its overlay
        // until another screen resumes and overwrites them.
        MainActivity.currentActivity = this;
        MainActivity.loadingView = loadingLayout;
        // Only on the first resume after a pause that stored lastResumeDate, with state "0", a gap
        // of 20 or more seconds opens the splash screen; lastResumeDate is cleared so it fires once.
        if (lastResumeDate != null && MainActivity.checkSplashOnResume) {
            String rewardState = MainActivity.adConfig.rewardState;
            if (rewardState != null && rewardState.equals("0")) {
                resumeDate = new Date();
                // Example: a reference time 25 seconds before now opens splashADActivity, while 19
                // seconds opens nothing; in both cases lastResumeDate is cleared and the method
                // returns before checkSplashOnResume is touched.
                int seconds = AdManager.getInstance().secondsBetween(lastResumeDate, resumeDate);
                if (seconds >= 20) {
                    Intent intent = new Intent(instance, splashADActivity.class);
                    instance.startActivity(intent);
                }
                lastResumeDate = null;
                return;
            }
        }
        // Reached whenever no splash check ran, which re-arms the shared flag for the next resume.
        MainActivity.checkSplashOnResume = true;
    }

    /**
     * Hides both layouts, finishes, releases the cached ad view and removes the entry keyed by
     * jianglijieguo's class name from ActivityStack.
     */
    public void closeResult() {
        loadingLayout.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        finish();
        removeCachedAdView();
        ActivityStack.getInstance().removeActivity(jianglijieguo.class.getName());
    }

    /**
     * Acts only when root.tipView is attached to a parent: the view is detached, the static
     * reference is cleared so no later screen reuses it, and adContainer is emptied; an unattached
     * view is left cached.
     */
    public void removeCachedAdView() {
        if (root.tipView != null && root.tipView.getParent() != null) {
            ((ViewGroup) root.tipView.getParent()).removeView(root.tipView);
            root.tipView = null;
            adContainer.removeAllViews();
        }
    }


    /**
     * Left empty and without a super call, so the back key never closes this dialog; the close
     * button path through closeResult is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // SetJianglijieTimestampTask is handed this activity and runs 300 ms after the pause.
        new Handler().postDelayed(new SetJianglijieTimestampTask(this), 300);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getId();
        return false;
    }
}
