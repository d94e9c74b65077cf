/*
 * Runnable that removes the wheel button of the static root.instance from view.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.root;

public class HideRootAdTask implements Runnable {

	/**
	 * 	隐藏根页面的转盘按钮。
	 * @param host	主体
	 */
	public HideRootAdTask(jianglijieguo host)
	{
	}

	/** The runnable. */
	@Override
	public void run()
	{
		// GONE also frees the button's layout space, unlike INVISIBLE.
		root.instance.wheelButton.setVisibility(View.GONE);
	}
	
}
