package app.tasks;

import com.zennolia.bzdd.root;
import com.zennolia.bzdd.yaoqianshutishipage;

public class YaoqianTishiAttachTask implements Runnable {
    public final FlashView flashView;

    public YaoqianTishiAttachTask(FlashView flashView) {
        this.flashView = flashView;
    }

    /**
     * Attaches the cached hint view only when it exists and has no parent, then cancels the retry
     * timer.
     */
    @Override
    public void run() {
        if (root.progressView != null && root.progressView.getParent() == null) {
            flashView.page.adContent.removeAllViews();
            yaoqianshutishipage.instance.adContent.addView(root.progressView);
            flashView.page.refreshOnUi();
            flashView.page.timer.cancel();
        }
    }
}
