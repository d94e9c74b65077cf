/*
 * Shows a full-screen splash advertisement and closes itself once the ad is done. onCreate takes
 * an AdCallbacks object from the manager that SdkBootstrap returns, then picks one of two sources:
 * a SplashAD that fills splashContainer, or an AdFetcher request that reports to
 * RetrySplashListener. If SplashAD reports no ad, onNoAD tries it once more and then switches to
 * the fetcher. The readyToFinish and stopped flags, shared by the lifecycle and ad callbacks,
 * decide when the activity may finish.
 */
package com.zennolia.bzdd.util.chuanshanjia;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.UiUtils;
import ads.task.AdManager;
import app.ads.core.TaskResult;
import app.ads.core.impl.AdFetcher;
import app.ads.core.impl.AdManagerImpl;
import app.ads.core.AdCallbacks;
import app.ads.core.SdkBootstrap;
import ads.task.listener.RetrySplashListener;
import ads.task.WeakHandler;

import com.lwzb.fhsj.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class splashADActivity extends AppCompatActivity implements View.OnClickListener, WeakHandler.Callback, SplashADListener {
	public SplashAD splashAD;
	public LinearLayout splashContainer;
	public boolean stopped;
	/**
	 * Set in onCreate; loadSplashAd passes it as the context for SplashAD, and createAdCallbacks
	 * receives it.
	 */
	public static splashADActivity instance = null;
	public TextView skipView;
	public final WeakHandler handler = new WeakHandler(this);
	public boolean readyToFinish = false;
	/**
	 * Counts SplashAD attempts; starting at 1, the first onNoAD raises it to 2 and retries, and
	 * any later one switches to fetchSplashAd.
	 */
	public Integer retryCount = 1;
	public AdCallbacks splashAdFetcher;



	public static void finishActivity(splashADActivity adactivity) {
		adactivity.finish();
	}

	public static void showStatusText(splashADActivity activity, String str) {
		activity.onStatusText(str);
	}

	// Returns the given value unchanged.
	public static boolean updateFlag(splashADActivity activity, boolean value) {
		return value;
	}

	/**
	 * splashAdFetcher must already hold an AdFetcher, because it is cast here; onCreate sets it
	 * before either load path runs.
	 */
	public final void fetchSplashAd() {
		TaskResult loadTask = new TaskResult(null);
		loadTask.codeId = "YOUR_PANGLE_CODE_ID";
		loadTask.mode = 1;
		loadTask.enabled = true;
		loadTask.width = 1080;
		loadTask.height = 1920;
		loadTask.widthRatio = 0.0f;
		loadTask.heightRatio = 0.0f;
		loadTask.listener = null;
		loadTask.count = 0;
		loadTask.extra = null;
		loadTask.tag = null;
		loadTask.index = 0;
		loadTask.offset = 0;
		loadTask.flag = true;
		loadTask.label = null;
		loadTask.level = 0;
		loadTask.name = null;

		// Timeout in milliseconds (5 seconds), passed with the request to AdFetcher.load.
		int timeout = 5000;

		((AdFetcher) splashAdFetcher).load(loadTask, new RetrySplashListener(this), timeout);

	}

	@Override
	public void onADDismissed() {
		// Finishing needs two signals, a resume and a dismissal: the first one to arrive only sets
		// the flag, and the second one finishes.
		if (this.readyToFinish) {
			finish();
		} else {
			this.readyToFinish = true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These window flags let the layout fill the whole screen and extend past the screen's
		// normal limits.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		instance = this;

		setContentView(R.layout.splashadactivity);
		this.splashContainer = findViewById(R.id.splash_container_splash);
		AdManagerImpl manager = (AdManagerImpl) SdkBootstrap.getManager();
		splashAdFetcher = manager.createAdCallbacks(instance);
		// Queues message 1 for 5 s later; onResume clears queued messages before it finishes a
		// stopped activity.
		this.handler.sendEmptyMessageDelayed(1, 5000L);
		// When UiUtils.lookupInt(1, 2) returns 1, SplashAD loads first; any other value starts
		// with the AdFetcher path.
		if (UiUtils.lookupInt(1, 2) == 1) {
			loadSplashAd();
		} else {
			fetchSplashAd();
		}
	}

	@Override
	public void onResume() {
		// Coming back after onStop ends the splash and drops any pending handler messages.
		if (this.stopped) {
			this.handler.removeCallbacksAndMessages(null);
			finish();
		}
		super.onResume();
		if (this.readyToFinish) {

			if (this.readyToFinish) {
				finish();
			} else {
				this.readyToFinish = true;
			}
		}
		// After any resume, the next onADDismissed finishes at once.
		this.readyToFinish = true;
	}

	@Override
	public void handleMessage(Message message) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			default:
		}
	}

	public final void onStatusText(String str) {
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onADExposure() {
	}

	@Override
	public void onADPresent() {
	}

	@Override
	public void onADClicked() {
	}

	@Override
	public void onADTick(long j) {
	}

	@Override
	public void onNoAD(AdError adError) {
		// Example: retryCount 1 becomes 2 and SplashAD runs again; if that also fails, 2 >= 2 and
		// fetchSplashAd runs instead.
		if (this.retryCount.intValue() < 2) {
			this.retryCount = this.retryCount.intValue() + 1;

			loadSplashAd();
		} else if (this.retryCount.intValue() >= 2) {
			fetchSplashAd();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		this.stopped = true;
		// Clearing the flag means a dismissal while stopped only sets it again; the stopped check
		// in onResume finishes instead.
		this.readyToFinish = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// AdManager is told the ad closed whichever source showed it.
		AdManager.getInstance().onAdClosed();
	}

	public final void loadSplashAd() {
		// fetchAndShowIn loads the ad and shows it in splashContainer, so onCreate must find that
		// view first; events come back through this SplashADListener.
		this.splashAD = new SplashAD(instance, this.skipView, "YOUR_GDT_POS_ID", this, 0);
		this.splashAD.fetchAndShowIn(this.splashContainer);
	}

	@Override
	public void onADLoaded(long j) {
	}
}
