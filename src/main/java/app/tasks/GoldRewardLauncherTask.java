/*
 * Shows the host WaterFragment's dakaText, then opens the jianglijieguo activity from root. The
 * info extra is a "+N" string built from the gold amount, and frompage is set to "heshuibukaAD".
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import app.ui.UiUtils;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.root;

public class GoldRewardLauncherTask implements Runnable {

    public final WaterFragment host;
    /**
     * Inserted between "+" and the suffix text, so it should be the amount to display.
     */
    public final int goldAmount;

    public GoldRewardLauncherTask(WaterFragment page, int value) {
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
        intent.putExtra("frompage", "heshuibukaAD");
        root.instance.startActivity(intent);
    }
}
