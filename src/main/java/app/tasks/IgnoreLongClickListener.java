package app.tasks;

import android.view.View;

import com.zennolia.bzdd.yinsizhengce;

/**
 * 	忽略所有长按物件。
 */
public class IgnoreLongClickListener  implements View.OnLongClickListener {

	/**
	 * Instantiates a new ignore long click listener.
	 *
	 * @param host the host
	 */
	public IgnoreLongClickListener(yinsizhengce host)
	{
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnLongClickListener#onLongClick(android.view.View)
	 */
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
	
}
