package app.tasks;

/**
 * Ends the refresh layout's refresh for the entertainment tab after the listener's short delay.
 */
public class FinishYuleLoadMoreTask implements Runnable {

	/**
	 * 	执行刷新时的动作。
	 * @param listener	监听者
	 */
	public FinishYuleLoadMoreTask(RefreshSpringViewListener listener)
	{
		this.listener = listener;
	}
	
	/** The listener. */
	public final RefreshSpringViewListener	listener;
	
	@Override
	public void run() {
		// The fragment is reached through listener.home, so that field must be set before this
		// runs.
		listener.home.refreshLayout.onFinishFreshAndLoad();
	}
}
