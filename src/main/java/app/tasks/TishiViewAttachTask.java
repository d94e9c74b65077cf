/*
 * Attaches root.contentView to the page's adContainer, calls postToUiThread on the page, then
 * cancels its timer so no more attempts are made.
 */
package app.tasks;

import com.zennolia.bzdd.jielongzhengquetishipage;
import com.zennolia.bzdd.root;

public class TishiViewAttachTask implements Runnable {
    public final TishiTimerTask timerTask;

    public TishiViewAttachTask(TishiTimerTask tishiTimerTask) {
        this.timerTask = tishiTimerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Acts only once the view exists and has no parent, since addView throws for a view that
        // is already attached.
        if (root.contentView != null && root.contentView.getParent() == null) {
            this.timerTask.page.adContainer.removeAllViews();
            jielongzhengquetishipage.instance.adContainer.addView(root.contentView);
            this.timerTask.page.postToUiThread();
            this.timerTask.page.timer.cancel();
        }
    }
}
