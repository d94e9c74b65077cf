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

import androidx.core.content.res.ResourcesCompat;

import app.tasks.SetDuihuanTimestampTask;
import app.tasks.UpdateCoinButtonTask;
import app.tasks.MineFragment;
import app.tasks.ShowCloseImageTask;
import app.tasks.AttachBannerViewTask;
import app.tasks.AttachBannerViewRetryTask;
import app.tasks.ExchangeViewReattacher;
import app.tasks.DuihuanViewRestorer;
import app.tasks.ExchangeAdSlotAttacher;
import app.tasks.ExchangeAdSlotRefresher;
import app.tasks.ReattachDuihuanRootView;
import app.tasks.ReattachDuihuanRootViewB;
import app.ui.UiUtils;
import ads.task.CoinRequest;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

public class duihuanxianjin extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Set in onCreate to the most recently created page. removeRootView and refreshOnUiThread
     * reach views through it rather than through this.
     */
    public static duihuanxianjin instance;
    public TextView yuerText;
    public TextView goldBeanText;
    public ImageView danzhuEventImage;
    public ImageView closeImage;
    public TextView exchangeButton;
    public TextView waitingText;
    public RelativeLayout rootLayout;
    public LinearLayout adContentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDialogWindow(this, R.layout.duihuanxianjin,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.85F);
        instance = this;
        waitingText = findViewById(R.id.dengdai_duihuanxianjin);
        adContentLayout = findViewById(R.id.adcontent_duihuanxianjin);
        rootLayout = findViewById(R.id.root_duihuanxianjin);
        exchangeButton = findViewById(R.id.duihuan_duihuanxianjin);
        exchangeButton.setOnClickListener(this);
        int paddingLeft = exchangeButton.getPaddingLeft();
        int paddingRight = exchangeButton.getPaddingRight();
        int paddingTop = exchangeButton.getPaddingTop();
        int paddingBottom = exchangeButton.getPaddingBottom();
        // The limit includes 10000 itself: 10000 coins gives the orange, clickable button, while
        // 9999 gives the grey one with clicks off.
        if (MainActivity.userInfo.coins >= 10000) {
            exchangeButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_zuanqian_chengse, null));
        } else {
            // The button already has a listener, which made it clickable, so clicks must be turned
            // off after that call.
            exchangeButton.setClickable(false);
            exchangeButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_zuanqian_huise, null));
        }
        // keep the button's padding across the background change
        exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        yuerText = findViewById(R.id.yuer_duihuanxianjin);
        goldBeanText = findViewById(R.id.huangjindou_duihuanxianjin);
        danzhuEventImage = findViewById(R.id.danzhuevent_duihuanxianjin);
        danzhuEventImage.setOnClickListener(this);
        closeImage = findViewById(R.id.guanbi_duihuanxianjin);
        closeImage.setOnClickListener(this);
        closeImage.setVisibility(View.INVISIBLE);

        // onCreate runs on the UI thread, so runOnUiThread runs the task at once, before the
        // close-image task is posted.
        refreshOnUiThread();
        new Handler().postDelayed(new ShowCloseImageTask(this), 1000);

        // A ready banner is reused at once. Otherwise none is attached now, and the eight delayed
        // tasks below run in order, from 200 ms to 3000 ms.
        if (root.bannerView != null) {
            adContentLayout.removeAllViews();
            instance.adContentLayout.addView(root.bannerView);
        } else {
            new Handler().postDelayed(new AttachBannerViewTask(this), 200);
            new Handler().postDelayed(new AttachBannerViewRetryTask(this), 400);

            new Handler().postDelayed(new ExchangeViewReattacher(this), 600);
            new Handler().postDelayed(new DuihuanViewRestorer(this), 800);

            new Handler().postDelayed(new ExchangeAdSlotAttacher(this), 1000);
            new Handler().postDelayed(new ExchangeAdSlotRefresher(this), 1500);

            new Handler().postDelayed(new ReattachDuihuanRootView(this), 2000);
            new Handler().postDelayed(new ReattachDuihuanRootViewB(this), 3000);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanbi_duihuanxianjin:
                onBackPressed();
                break;
            case R.id.duihuan_duihuanxianjin:
                // Clicks are turned off before the request goes out, so a second tap can't send
                // another request until the button is made clickable again.
                exchangeButton.setClickable(false);
                CoinRequest coinRequest = new CoinRequest();
                coinRequest.action = "duihuan";
                coinRequest.param = MainActivity.userInfo.userId;
                AdManager.getInstance().sendRequest(coinRequest);
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getId();
        return false;
    }

//----------Resume and Pause----------

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentActivity = this;
        // Opens the splash page only in adMode "0", when startDate is recorded,
        // checkSplashOnResume is set and at least 20 seconds have passed; startDate is then
        // cleared. If any condition fails, the check is turned back on for the next resume.
        if (startDate != null && MainActivity.checkSplashOnResume
                && MainActivity.config.adMode != null && MainActivity.config.adMode.equals("0")) {
            nowDate = new Date();
            if (AdManager.getInstance().secondsBetween(startDate, nowDate) >= 20) {
                Intent intent = new Intent(instance, splashADActivity.class);
                instance.startActivity(intent);
            }
            startDate = null;
        } else {
            MainActivity.checkSplashOnResume = true;
        }
    }

    public Date startDate;
    public Date nowDate;

//----------onBackPressed----------

    public void removeRootView() {
        // The banner is cleared from root.bannerView only after it is taken out of a parent, so a
        // later page posts the attach tasks again. A banner with no parent is kept.
        if (root.bannerView != null) {
            if (root.bannerView.getParent() != null) {
                ((ViewGroup) root.bannerView.getParent()).removeView(root.bannerView);
                root.bannerView = null;
                instance.adContentLayout.removeAllViews();
            }
        }
    }

    public void refreshOnUiThread() {
        // Can be called from any thread, because the task always runs on the UI thread of the page
        // held in instance.
        instance.runOnUiThread(new UpdateCoinButtonTask(this));
    }

    /** The back end changed nothing: the exchange was refused. */
    public void updateUi110() {
        AdManager.getInstance().showToast(this, "兑换失败，请稍后再试");
        // The task runs in place, not posted, on whichever thread calls this method.
        new UpdateCoinButtonTask(this).run();
    }

    /** The coins were exchanged: this page and the mine tab show the new amounts. */
    public void updateUiLess() {
        AdManager.getInstance().showToast(this, "兑换成功");
        // new Handler() binds to the calling thread's Looper, so that thread must have one or the
        // constructor throws.
        new Handler().post(new UpdateCoinButtonTask(this));
        // Skipped when MineFragment.instance is null.
        if (MineFragment.instance != null) {
            MineFragment.instance.refreshOnMainThread();
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: the page is hidden first, then the banner is freed for the next page,
        // then the page leaves ActivityStack, and only then does the normal back handling finish
        // it.
        rootLayout.setVisibility(View.INVISIBLE);
        removeRootView();
        ActivityStack.getInstance().removeActivity(duihuanxianjin.class.getName());
        super.onBackPressed();
    }

//----------onPause----------

    @Override
    public void onPause() {
        super.onPause();
        // A task built on this page is posted 300 ms after each pause.
        new Handler().postDelayed(new SetDuihuanTimestampTask(this), 300);
    }
}
