/*
 * Runnable that sets the retry, watch-video and close buttons of a chengyushibai page from
 * MainActivity.config.status and the page's showAd flag.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyushibai;

/**
 * 	隐藏控件。
 *
 */
public class UpdateChengyuVisibility implements Runnable {

	/**
	 * Instantiates a new update chengyu visibility.
	 *
	 * @param page the page
	 */
	public UpdateChengyuVisibility(chengyushibai page)
	{
		this.page = page;
	}

	/** The page. */
	public final chengyushibai page;

	/** 
	 * 	按配置状态切换看视频按钮和关闭按钮。*/
	@Override
	public void run() {
		page.retryButton.setVisibility(View.GONE);
		// A null status changes nothing after the retry button, and "0" chooses by showAd. Any
		// other value shows close and leaves watch-video as it was.
		if (MainActivity.config.status == null || MainActivity.config.status.equals("0")) {
			if (MainActivity.config.status != null &&
				MainActivity.config.status.equals("0")) {
				if (page.showAd) {
					// 可以重试看短视频。
					page.watchVideoButton.setVisibility(View.VISIBLE);
					page.closeButton.setVisibility(View.GONE);
				} else {
					page.watchVideoButton.setVisibility(View.GONE);
					page.closeButton.setVisibility(View.VISIBLE);
				}
			}
		} else {
			page.closeButton.setVisibility(View.VISIBLE);
		}

	}
	
}
