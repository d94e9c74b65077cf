/*
 * Ends the MainActivity loading state by swapping loadingLayout for contentLayout. The stored "t3"
 * flag and config.mode then decide whether the main screen opens at once or the reward layout
 * shows first.
 */
package app.tasks;

import android.os.Handler;
import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class MainInitTask implements Runnable {
    public final MainActivity mainActivity;

    public MainInitTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        // Each check reads the first row for key "t3", so that query must return at least one row,
        // and config.mode must be non-null.
        if (!MainActivity.taskDatabase.queryByKey("t3").get(0).value.equals("true") && MainActivity.config.mode.equals("0")) {
            this.mainActivity.redPacketText.setText("每天抽空领红包");
        }
        this.mainActivity.loadingLayout.setVisibility(View.INVISIBLE);
        this.mainActivity.contentLayout.setVisibility(View.VISIBLE);
        // With t3 "true" and mode "0", openMain runs now. With t3 "true" and any other mode,
        // initContent follows 2000 ms later. Otherwise only the earlier steps run.
        if (MainActivity.taskDatabase.queryByKey("t3").get(0).value.equals("true") && MainActivity.config.mode.equals("0")) {
            this.mainActivity.drawLayout.setVisibility(View.GONE);
            this.mainActivity.rewardLayout.setVisibility(View.GONE);

            this.mainActivity.introDone = true;
            MainActivity.openMain(this.mainActivity);
        } else if (MainActivity.taskDatabase.queryByKey("t3").get(0).value.equals("true") && !MainActivity.config.mode.equals("0")) {
            this.mainActivity.drawLayout.setVisibility(View.GONE);
            this.mainActivity.introDone = true;
            this.mainActivity.rewardLayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new ShowMainDelayTask(this), 2000);
        }
    }
}
