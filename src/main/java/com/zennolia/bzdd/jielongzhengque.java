/*
 * Shows a dialog whose "info" extra carries an amount, and offers a reward through the fanbei text
 * or a close path. The fanbei branch follows MainActivity.adConfig.rewardState as
 * jianglijieguobushu does: "1" opens guanggaopage, "2" shows a toast, and "0" shows the loading
 * overlay and requests "chengyujielongAD". The close and kantishiyemian views may first send the
 * user to jielongzhengquetishipage, whose closeTip sets answered to true so the next click runs
 * closeAndFinish. A cached root.loadingHostView is moved into adContainer when detached; otherwise
 * JielongTimerTask runs every 100 ms.
 */
package com.zennolia.bzdd;

import android.app.ActionBar;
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
import app.tasks.ShowHintTask;
import app.tasks.JielongTimerTask;
import app.tasks.JielongDateTask;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class jielongzhengque extends Activity implements View.OnClickListener, View.OnTouchListener{
    public static jielongzhengque instance;
    public LinearLayout adContainer;
    public ImageView danzhueventImage;
    public TextView jixuText, fanbeiText, infoText, kantishiyemianText;
    public RelativeLayout rootLayout, loadingLayout;
    public ImageView closeImage;
    public Date lastResumeDate, resumeDate;
    /**
     * answered becomes true only in jielongzhengquetishipage.closeTip; shouldShowTip is fixed once
     * in onCreate.
     */
    public Boolean answered = false, shouldShowTip = false;
    /**
     * Used by onCreate's repeating JielongTimerTask, whose runs happen on the Timer's own
     * background thread, not the main thread.
     */
    public Timer timer = new Timer();

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fanbei_jielongzhengque) {
            String rewardState = MainActivity.adConfig.rewardState;
            // A null value or any value other than "1" enters this branch; only "2" and "0" act,
            // and the method returns for every value that reaches it.
            if (rewardState == null || !rewardState.equals("1")) {
                String rewardState2 = MainActivity.adConfig.rewardState;
                if (rewardState2 != null && rewardState2.equals("2")) {
                    AdManager.getInstance().showToast(instance, "当前暂无奖励信息!");
                    return;
                }
                String rewardState3 = MainActivity.adConfig.rewardState;
                if (rewardState3 != null && rewardState3.equals("0")) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    // Precondition: the info text needs a space after its first character, because
                    // indexOf returning -1 makes substring throw; this slice matches the "jinbi"
                    // value the "1" path sends.
                    AdManager.getInstance().showRewardAd("chengyujielongAD", infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
                }
                return;
            }
            Intent localIntent = new Intent(instance, guanggaopage.class);
            localIntent.putExtra("info", "chengyujielongAD");
            // The amount runs from after the "+" to the space, e.g. "+50 黄金豆" gives "50".
            localIntent.putExtra("jinbi", infoText.getText().toString().substring(1, infoText.getText().toString().indexOf(" ")));
            instance.startActivity(localIntent);
        } else if (id != R.id.guanbi_jielongzhengque && id != R.id.kantishiyemian_jielongzhengque) {
        } else {
            // While no tip has been viewed and the tip roll succeeded, the click opens the tip
            // page and keeps this dialog; once closeTip sets answered, the same click closes it.
            if (!answered && shouldShowTip) {
                Intent intent = new Intent(instance, jielongzhengquetishipage.class);
                instance.startActivity(intent);
                return;
            }
            closeAndFinish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.jielongzhengque, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, 0.85f);
        instance = this;
        adContainer = findViewById(R.id.adcontent_jielongzhengque);
        kantishiyemianText = findViewById(R.id.kantishiyemian_jielongzhengque);
        kantishiyemianText.setOnClickListener(this);
        String infotxt = getIntent().getStringExtra("info");
        danzhueventImage = findViewById(R.id.danzhuevent_jielongzhengque);
        danzhueventImage.setOnClickListener(this);
        jixuText = findViewById(R.id.jixu_jielongzhengque);
        jixuText.setOnClickListener(this);
        fanbeiText = findViewById(R.id.fanbei_jielongzhengque);
        fanbeiText.setOnClickListener(this);
        infoText = findViewById(R.id.info_jielongzhengque);
        infoText.setText(infotxt);
        rootLayout = findViewById(R.id.root_jielongzhengque);
        loadingLayout = findViewById(R.id.loading_jielongzhengque);
        closeImage = findViewById(R.id.guanbi_jielongzhengque);
        closeImage.setOnClickListener(this);
        // the tip page is offered by chance, only when ads are loaded locally
        shouldShowTip = (!answered && UiUtils.lookupInt(1, 100) < MainActivity.adConfig.tipChance)&&(MainActivity.adConfig.rewardState!=null&&MainActivity.adConfig.rewardState.equals("0"));
        new Handler().postDelayed(new ShowHintTask(this), 1000);
        if (root.loadingHostView != null) {
            adContainer.removeAllViews();
            // The second check adds the cached view only while it has no parent, since a view can
            // belong to a single parent; a view attached elsewhere leaves the container empty.
            if (root.loadingHostView != null && root.loadingHostView.getParent() == null) {
                adContainer.addView(root.loadingHostView);
            }
        } else {
            // The first run happens at once, and then the task repeats every 100 ms.
            timer.schedule(new JielongTimerTask(this), 0, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Besides currentActivity, the loading overlay is published through
        // MainActivity.loadingView.
        MainActivity.loadingView = loadingLayout;
        // Splash check as in the other dialogs: a gap of 20 or more seconds with state "0" opens it
        // once.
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

    /**
     * Order: hide both layouts, call chengyujielong's getdata, finish, release the cached view,
     * call attachCurrentActivityView, then drop the "chengyujielongjieguo" entry by literal name;
     * chengyujielong.instance must be non-null.
     */
    public void closeAndFinish() {
        loadingLayout.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        chengyujielong.instance.getdata();
        finish();
        removeCachedAdView();
        chengyujielong.instance.attachCurrentActivityView();
        ActivityStack.getInstance().removeActivity("chengyujielongjieguo");
    }

    /**
     * Detaches and clears root.loadingHostView only when it has a parent, then empties
     * adContainer; an unattached view stays cached.
     */
    public void removeCachedAdView() {
        if (root.loadingHostView != null && root.loadingHostView.getParent() != null) {
            ((ViewGroup) root.loadingHostView.getParent()).removeView(root.loadingHostView);
            root.loadingHostView = null;
            adContainer.removeAllViews();
        }
    }

    /**
     * Empty, so the back key never closes this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // JielongDateTask receives this activity 300 ms after the pause.
        new Handler().postDelayed(new JielongDateTask(this), 300);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getId();
        return false;
    }
}
