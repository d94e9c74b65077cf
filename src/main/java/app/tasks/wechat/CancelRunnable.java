package app.tasks.wechat;

import ads.task.AdManager;
import com.zennolia.bzdd.wxapi.WXEntryActivity;

/** The user cancelled the WeChat sign-in. */
public class CancelRunnable implements Runnable {
    public final WXEntryActivity activity;

    public CancelRunnable(WXEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a toast, so it has to run on the UI thread.
     */
    @Override
    public void run() {
        AdManager.getInstance().showToast(activity.getApplicationContext(), "已取消微信登录");
    }
}
