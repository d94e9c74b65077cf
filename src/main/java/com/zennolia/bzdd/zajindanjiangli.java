/*
 * Shows a reward dialog over the egg board with the prize text from the "info" extra and the
 * cached ad view root.hintView. When no view is cached yet, it runs ZajindanReattachScheduler
 * every 100 ms instead. onCreate decides showad once, from a value of UiUtils.lookupInt(1, 100)
 * below MainActivity.zcgt.guanggaobili while huiping is false and status is "0". onPause posts
 * ZajindanStartTimeSetter, and onResume measures the time since startDate to open splashADActivity
 * after 20 seconds away. The double-reward link starts guanggaopage with the coin amount parsed
 * from the prize text. dismissPage finishes the dialog and returns the nine hammers and eggs of
 * zajindan.instance to their starting state.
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
import app.tasks.PrizeVisibilityUpdater;
import app.tasks.ZajindanReattachScheduler;
import app.tasks.ZajindanStartTimeSetter;
import ads.task.AdManager;
import app.tasks.core.util.ActivityStack;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;
import java.util.Timer;

public class zajindanjiangli extends Activity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Holds the most recently created dialog; the tip page and this class's click handler reach
     * the dialog through it, and it is never cleared here.
     */
    public static  zajindanjiangli  instance;
    public TextView jixu,fanbei,info,kantishiyemian;
    public ImageView guanbi;
    public LinearLayout adcontent;
    public RelativeLayout rootLayout,loading;


    /**
     * onResume sets startDate to null after each check, so one absence opens at most one splash
     * page.
     */
    public Date startDate,endDate;
    /**
     * showad is set only by the roll in onCreate; huiping is set true by
     * zajindantishipage.dismissPage and read only in onCreate, before that roll.
     */
    public Boolean showad = false,huiping = false;

    /**
     * Runs the 100 ms polling task when no cached hint view exists at creation.
     */
    public Timer timer = new Timer();



    @Override
    public void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        UiUtils.setupDialogWindow(this, R.layout.zajindanjiangli, -1, -2,0.85f);
        // Assigned before any listener can fire, because onClick and the ad-placing branch below
        // both go through instance.
        instance = this;

        adcontent = (LinearLayout) findViewById(R.id.adcontent_zajindanjiangli);

        kantishiyemian = (TextView) findViewById(R.id.kantishiyemian_zajindanjiangli);
        kantishiyemian.setOnClickListener(this);

        loading = (RelativeLayout) findViewById(R.id.loading_zajindanjiangli);

        rootLayout = (RelativeLayout) findViewById(R.id.root_zajindanjiangli);

        Intent intent = this.getIntent();
        String str = intent.getStringExtra("info");

        jixu = (TextView) findViewById(R.id.jixu_zajindanjiangli);

        fanbei = (TextView) findViewById(R.id.fanbei_zajindanjiangli);
        fanbei.setOnClickListener(this);

        info = (TextView) findViewById(R.id.info_zajindanjiangli);
        // onClick later parses this text, so the info extra must hold a space somewhere after its
        // first character.
        info.setText(str);

        guanbi = (ImageView) findViewById(R.id.guanbi_zajindanjiangli);
        guanbi.setOnClickListener(this);

        // 按配置的比例随机决定是否展示广告
        if(!huiping && UiUtils.lookupInt(1, 100)<MainActivity.zcgt.guanggaobili){
            // Both checks must pass: a null status or any status other than "0" leaves showad
            // false, whatever the roll gave.
            if(MainActivity.zcgt.status!=null ){
                if(MainActivity.zcgt.status.equals("0")){
                    showad=true;
                }
            }
        }

        // new Handler() here binds to the main thread's looper, so PrizeVisibilityUpdater runs on
        // the UI thread one second after creation.
        new  Handler().postDelayed(new PrizeVisibilityUpdater(this), 1000 );

        if(root.hintView != null){
            adcontent.removeAllViews();
            if (root.hintView != null) {
                // addView throws for a view that still has a parent, so a hint view still attached
                // elsewhere is skipped and adcontent stays empty.
                ViewGroup parent = (ViewGroup) root.hintView.getParent();
                if(parent==null){
                    instance.adcontent.addView(root.hintView);
                }
            }
        }else{
            // Without a cached view, the scheduler runs at once and then every 100 ms on the
            // Timer's own thread, not the UI thread.
            timer.schedule(new ZajindanReattachScheduler(this), 0,100);
        }

    }

    /**
     * Acts only when the shared view is attached: it removes the view from its parent, drops the
     * static reference so no later page reuses it, and empties adcontent. A view with no parent
     * stays in root.hintView.
     */
    public void detachCachedView() {
        if (root.hintView != null) {
            ViewGroup viewParent = (ViewGroup) root.hintView.getParent();
            if (viewParent != null) {
                viewParent.removeView(root.hintView);
                root.hintView = null;
                adcontent.removeAllViews();
            }
        }
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanbei_zajindanjiangli:

                // Opens guanggaopage on top of this dialog without finishing it.
                Intent intent2 = new Intent(instance, guanggaopage.class);
                Bundle dataFromActivity = new  Bundle();

                // The coin amount is cut from the prize text: for "+120 coins", indexOf(" ") is 4
                // and substring(1, 4) yields "120". Text with no space makes substring throw.
                dataFromActivity.putString("info", "zajindan");
                // Takes the info text from after the "+" to the space as the coin amount.
                dataFromActivity.putString("jinbi", info.getText().toString().substring(1, info.getText().toString().indexOf(" ")));

                intent2.putExtras(dataFromActivity);
                instance.startActivity(intent2);
                break;

            case R.id.guanbi_zajindanjiangli:
                dismissPage();
                break;

            case R.id.kantishiyemian_zajindanjiangli:
                // The tip link opens the tip page, which swaps it for the close button.
                instance.startActivity(new Intent(instance, zajindantishipage.class));
                break;


        }
    }



    @Override
    public void onResume() {
        super.onResume();


        // Records this page and its loading overlay in MainActivity's static fields, where other
        // code looks up the current page.
        MainActivity.currentActivity = this;
        MainActivity.loadingView = loading;
        // 离开时间达到20秒则展示开屏页
        if(startDate!=null && MainActivity.trackBackground){

            // With status "0", each return after a leave clears startDate and returns before
            // trackBackground is set. For example, 25 seconds away opens splashADActivity, 10
            // seconds does not, and both clear startDate.
            if(MainActivity.zcgt.status!=null ){
                if(MainActivity.zcgt.status.equals("0")){
                    endDate = new Date();
                    long second = AdManager.getInstance().secondsBetween(startDate, endDate);

                    if(second>= 20){
                        Intent intent = new Intent(instance,splashADActivity.class);
                        instance.startActivity(intent);

                    }
                    startDate = null;
                    return;

                }
            }

        }
        // Reached on a first resume, when startDate is null, when trackBackground is false, or
        // when status is not "0".
        MainActivity.trackBackground = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Posted on the main thread 300 ms after pausing.
        new  Handler().postDelayed(new ZajindanStartTimeSetter(this), 300 );

    }

    /**
     * Left empty so the back key does nothing; the dialog closes only through the close image.
     */
    @Override
    public void onBackPressed() {
    }
    /**
     * 关闭页面（可能通过按钮或广告上的关闭按钮触发）
     * 重置相关视图、广告状态及显示内容
     */
    public void dismissPage() {
        // Order: hide the dialog, finish it, refresh the ad on zajindan.instance, detach the
        // shared view, drop this class from ActivityStack, then reset the board. zajindan.instance
        // must be non-null, or the steps after finish throw NullPointerException.
        loading.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        finish();
        zajindan.instance.refreshAd();
        detachCachedView();
        ActivityStack.getInstance().removeActivity(zajindanjiangli.class.getName());

        // Stops the hammers' animations before hiding them, so every hammer ends up still and gone.
        zajindan.instance.hammerImage1.clearAnimation();
        zajindan.instance.hammerImage2.clearAnimation();
        zajindan.instance.hammerImage3.clearAnimation();
        zajindan.instance.hammerImage4.clearAnimation();
        zajindan.instance.hammerImage5.clearAnimation();
        zajindan.instance.hammerImage6.clearAnimation();
        zajindan.instance.hammerImage7.clearAnimation();
        zajindan.instance.hammerImage8.clearAnimation();
        zajindan.instance.hammerImage9.clearAnimation();

        zajindan.instance.hammerImage1.setVisibility(View.GONE);
        zajindan.instance.hammerImage2.setVisibility(View.GONE);
        zajindan.instance.hammerImage3.setVisibility(View.GONE);
        zajindan.instance.hammerImage4.setVisibility(View.GONE);
        zajindan.instance.hammerImage5.setVisibility(View.GONE);
        zajindan.instance.hammerImage6.setVisibility(View.GONE);
        zajindan.instance.hammerImage7.setVisibility(View.GONE);
        zajindan.instance.hammerImage8.setVisibility(View.GONE);
        zajindan.instance.hammerImage9.setVisibility(View.GONE);

        // Shows the eggs and hides the broken eggs. This puts the egg board back into its state
        // before smashing.
        zajindan.instance.eggImage1.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage2.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage3.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage4.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage5.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage6.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage7.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage8.setVisibility(View.VISIBLE);
        zajindan.instance.eggImage9.setVisibility(View.VISIBLE);
        zajindan.instance.brokenEggImage1.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage2.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage3.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage4.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage5.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage6.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage7.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage8.setVisibility(View.GONE);
        zajindan.instance.brokenEggImage9.setVisibility(View.GONE);
    }








    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false so the touch is never consumed and the view's own handling still runs.
        view.getId();
        return false;
    }



}
