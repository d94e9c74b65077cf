package app.tasks.wechat;

import ads.task.AdManager;
import com.zennolia.bzdd.wxapi.WXEntryActivity;

/** The user refused WeChat's sign-in authorisation. */
public class DeniedRunnable implements Runnable {
    public final WXEntryActivity activity;

    public DeniedRunnable(WXEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a toast, so it has to run on the UI thread.
     */
    @Override
    public void run() {
        AdManager.getInstance().showToast(activity.getApplicationContext(), "已拒绝微信授权");
    }
}
