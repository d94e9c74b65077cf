package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dabiaosai;

public class DabiaoRefreshTask implements Runnable {
    public final dabiaosai page;

    public DabiaoRefreshTask(dabiaosai fragment) {
        page = fragment;
    }

    /**
     * Fills the info and the beans at 100 and 200 per count, then refreshes the views last.
     */
    @Override
    public void run() {
        page.infoText.setText(MainActivity.user.dabiaoInfo);
        page.firstLevelBeansText.setText(String.valueOf(Integer.valueOf(MainActivity.user.firstLevelCount()) * 100));
        page.secondLevelBeansText.setText(String.valueOf(Integer.valueOf(MainActivity.user.secondLevelCount()) * 200));
        page.firstLevelCountText.setText(MainActivity.user.firstLevelCount() + "");
        page.secondLevelCountText.setText(MainActivity.user.secondLevelCount() + "");
        dabiaosai.refreshViews(page);
    }
}
