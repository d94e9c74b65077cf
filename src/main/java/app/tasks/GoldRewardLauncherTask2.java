/*
 * Shows the host WaterFragment's dakaText, then opens the jianglijieguo activity from root with a
 * "+N" info extra built from the gold amount. Unlike GoldRewardLauncherTask, it sets no frompage
 * extra.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import app.ui.UiUtils;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.root;

public class GoldRewardLauncherTask2 implements Runnable {

    public final WaterFragment host;
    public final int goldAmount;

    public GoldRewardLauncherTask2(WaterFragment page, int value) {
        host = page;
        goldAmount = value;
    }

    @Override
    public void run() {

        this.host.dakaText.setVisibility(View.VISIBLE);

        Intent intent = new Intent(root.instance, jianglijieguo.class);
        // For a goldAmount of 50, the info extra reads "+50" followed by the suffix.
        intent.putExtra("info", UiUtils.newBuilder("+")
                .append(goldAmount)
                .append(" 黄金豆").toString());
        root.instance.startActivity(intent);
    }
}
