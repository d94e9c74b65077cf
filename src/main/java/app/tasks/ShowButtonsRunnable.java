/*
 * Hides dengdai and shows ll_guanbi. It shows shangIv and xiaIv too, but only when the audit state
 * is "1" or "2".
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class ShowButtonsRunnable implements Runnable {
    public final PostDelayedRunnable task;

    public ShowButtonsRunnable(PostDelayedRunnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        task.page.dengdai.setVisibility(View.GONE);
        task.page.ll_guanbi.setVisibility(View.VISIBLE);
        // A null state or any other value, such as "0", leaves shangIv and xiaIv as they were; the
        // null check keeps equals from throwing.
        if (MainActivity.auditConfig.state != null && (MainActivity.auditConfig.state.equals("1") || MainActivity.auditConfig.state.equals("2"))) {
            task.page.shangIv.setVisibility(View.VISIBLE);
            task.page.xiaIv.setVisibility(View.VISIBLE);
        }
    }
}
