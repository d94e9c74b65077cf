package app.tasks;

/**
 * Ends the refresh layout's refresh for the given entertainment tab.
 */
public class FinishYuleRefreshTask implements Runnable {

	/**
	 * 	执行刷新时的动作。
	 * @param home	宿主
	 */
	public FinishYuleRefreshTask(YuleFragment home)
	{
		this.home = home;
	}
	
	/** The home. */
	public final YuleFragment home;

	@Override
	public void run() {
		// Runs on whatever thread calls run; UiUpdateTask calls it directly.
		home.refreshLayout.onFinishFreshAndLoad();
	}
}
