package app.tasks;

/**
 * Ends the refresh layout's refresh for the home fragment after the listener's short delay.
 */
public class RefreshHomeTask implements Runnable {

	/**
	 * 	执行刷新时的动作。
	 * @param listener	监听者
	 */
	public RefreshHomeTask(RefreshSpringViewListener listener)
	{
		this.listener = listener;
	}
	
	/** The listener. */
	public final RefreshSpringViewListener	listener;
	
	@Override
	public void run() {
		listener.home.refreshLayout.onFinishFreshAndLoad();
	}
}
