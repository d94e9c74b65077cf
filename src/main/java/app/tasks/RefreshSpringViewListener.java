package app.tasks;

import android.os.Handler;

import com.liaoinstan.springview.widget.SpringView;
import com.zennolia.bzdd.MainActivity;

import ads.task.AdManager;
import ads.task.CoinRequest;

/**
 * Pull-to-refresh listener for the entertainment tab's SpringView.
 */
public class RefreshSpringViewListener
	implements SpringView.OnFreshListener {

	/**
	 * 	主页 SpringView 的监听者。
	 * @param home	本个主页
	 */
	public RefreshSpringViewListener(YuleFragment home) {
		this.home = home;
	}

	/** The home. */
	public final YuleFragment home;
	
	/**
	 * Send refresh request.
	 */
	@Override
	public void onRefresh() {
		// 送回刷新请求。
		CoinRequest request = new CoinRequest();
		// The action name tells the request handler to refresh all account info.
		request.action = "shuaxinallinfo";
		// Needs MainActivity.userInfo to be loaded before a refresh starts.
		request.userId = MainActivity.userInfo.userId;
		
		AdManager.getInstance().sendRequest(request);
	}

	/**
	 * Post refresh delayed.
	 */
	@Override
	public void onLoadmore() {
		// A 10 ms delay runs the refresh-layout call after the current callback returns.
		new Handler().postDelayed(new FinishYuleLoadMoreTask(this), 10);
	}
}
