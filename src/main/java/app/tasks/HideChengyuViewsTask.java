/*
 * Runnable that hides the loading and root layouts of the static chengyushibai.instance rather
 * than anything on the host it is given.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.chengyukanshipin;
import com.zennolia.bzdd.chengyushibai;

public class HideChengyuViewsTask  implements Runnable {

	/**
	 * 	隐藏视图组件的任务。
	 *
	 * @param host the host
	 */
	public HideChengyuViewsTask(chengyukanshipin host)
	{
	}

	@Override
	public void run() {
		// INVISIBLE, not GONE, so both layouts keep their space in the parent.
		chengyushibai.instance.loadingLayout.setVisibility(View.INVISIBLE);
		chengyushibai.instance.rootLayout.setVisibility(View.INVISIBLE);
	}
	
}
