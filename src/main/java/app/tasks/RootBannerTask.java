/*
 * Timer task that asks the ad manager to show a banner for root.instance inside the stored root
 * screen's bannerContainer, passing -1 for both trailing arguments.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.root;

import java.util.TimerTask;

public class RootBannerTask extends TimerTask {

public final root activity;

	public RootBannerTask(root page) {
		activity = page;
	}

	@Override
	public void run() {
		AdManager.getInstance().showBanner(root.instance , activity.bannerContainer , -1,-1);
	}
}
