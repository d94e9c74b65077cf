/*
 * Long-click listener that does nothing except return true, telling the view the long click was
 * consumed so it is not handled further.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.fuwuxieyi;

public class FuwuXieyiLongClickListener implements
		View.OnLongClickListener {

    public FuwuXieyiLongClickListener(fuwuxieyi task) {

    }

    @Override
    public boolean onLongClick(View v) {

        return true;
    }
}
