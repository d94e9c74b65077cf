/*
 * Settles a wheel spin: when a screen view is current, auditStatus is "0" and UiUtils.lookupInt(1,
 * 100) returns less than verifyChance, it shows the gift page and schedules ZhuanpanResultTask;
 * otherwise it sends an addjinbifromzhuanpan request for the current user.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.zhuanpan;

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.ui.UiUtils;

public class ZhuanpanSpinRunnable implements Runnable {

	public final zhuanpan activity;

	public ZhuanpanSpinRunnable(zhuanpan task) {

		activity = task;
	}

	@Override
	public void run() {

			// with the configured chance, show the verification page instead of adding coins
			if (root.currentActivityView != null && 
					UiUtils.lookupInt(1, 100)<MainActivity.appConfig.verifyChance&& MainActivity.appConfig.auditStatus!=null && MainActivity.appConfig.auditStatus.equals("0")) {

				// The comparison is strict: with verifyChance 30, a value of 29 shows the gift
				// page and 30 sends the coin request.
				activity.giftPageLayout.setVisibility(View.VISIBLE);

				// A Handler on the main looper runs this TimerTask's run on the UI thread after
				// 500 ms, where it starts zhuanpanzhenrenshenhe and hides the gift page again.
				new Handler(Looper.getMainLooper()).postDelayed(new ZhuanpanResultTask(this),
						500);
			} else {
				CoinRequest request = new CoinRequest();
				request.action = "addjinbifromzhuanpan";
				request.userId=MainActivity.userInfo.userId;
				AdManager.getInstance().sendRequest(request);
			}

	}
}
