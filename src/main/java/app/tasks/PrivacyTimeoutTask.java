/*
 * Timer task that marks policyPage for rescheduling and asks AdManager to show a banner in its
 * bottomLayout. It calls directly, not through runOnUiThread.
 */
package app.tasks;

import ads.task.AdManager;
import com.zennolia.bzdd.yinsizhengce;

import java.util.TimerTask;

public class PrivacyTimeoutTask extends TimerTask {

    public final yinsizhengce policyPage;

    public PrivacyTimeoutTask(yinsizhengce page) {
        this.policyPage = page;
    }

	@Override
	public void run() {
		policyPage.needReschedule = true;
        AdManager.getInstance().showBanner(yinsizhengce.instance, policyPage.bottomLayout, -1, -1);
	}
}
