/*
 * Re-enables clicks on the activity's queding view and puts the given text on it; both view calls
 * must happen on the UI thread.
 */
package app.tasks;

import com.zennolia.bzdd.yingxiaoshuoming;

public class SetYingxiaoTextTask implements Runnable {
    public final yingxiaoshuoming activity;
    public final String text;

    public SetYingxiaoTextTask(yingxiaoshuoming activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.queding.setClickable(true);
        activity.queding.setText(text);
    }
}
