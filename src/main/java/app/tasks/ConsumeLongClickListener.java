/*
 * Returning true marks every long click as handled, so nothing else reacts to it; the page
 * argument is ignored.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.guanggaopage;

public class ConsumeLongClickListener implements View.OnLongClickListener {
    public ConsumeLongClickListener(guanggaopage guanggaopage) {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
