/*
 * Runnable that puts the shared root.bannerView back into the duihuanxianjin ad container when the
 * banner exists and has no parent.
 */
package app.tasks;

import android.view.ViewGroup;

import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;

public class ReattachDuihuanRootView implements Runnable {

	/**
	 * 	把横幅视图填回广告容器的任务。
	 * @param host	宿主
	 */
	public ReattachDuihuanRootView(com.zennolia.bzdd.duihuanxianjin host) {
		this.activity = host;
	}
	
	/** The activity. */
	public final duihuanxianjin activity;

	/** The runnable. */
	@Override
	public void run() {
		if (root.bannerView != null) {
			ViewGroup parentView = (ViewGroup) root.bannerView.getParent();
			// Android throws if a view that already has a parent is added again, so a banner
			// attached elsewhere is left alone.
			if (parentView == null) {
				activity.adContentLayout.removeAllViews();
				// The host's container is cleared, but the banner goes into the container of
				// duihuanxianjin.instance.
				duihuanxianjin.instance.adContentLayout.addView(root.bannerView);
			}
		}
	}
	
}
