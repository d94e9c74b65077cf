/*
 * Starts the lingjinbijiangli activity from the root singleton with an info extra of "+",
 * userInfo.waterCoinClaim and " 黄金豆"; the WaterFragment argument is ignored.
 */
package app.tasks;

import android.content.Intent;

import app.ui.UiUtils;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class LingjinbiRewardTask implements Runnable {
    public LingjinbiRewardTask(WaterFragment waterFragment) {
    }

    @Override
    public void run() {
        Intent intent = new Intent(root.instance, lingjinbijiangli.class);
        // If waterCoinClaim prints as 10, the extra reads "+10 黄金豆".
        intent.putExtra("info", UiUtils.newBuilder("+").append(MainActivity.userInfo.waterCoinClaim).append(" 黄金豆").toString());
        root.instance.startActivity(intent);
    }
}
