/*
 * Long-click listener that does nothing and returns true, so each long click counts as consumed.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.xinrenbikan;

public class ConsumeLongClickListener2 implements View.OnLongClickListener {
    public ConsumeLongClickListener2(xinrenbikan activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
