/*
 * Opens the lingjinbijiangli page from root.instance. Its "info" text joins "+", the user's
 * stepCoinClaim and " 黄金豆"; for example, 50 gives "+50 黄金豆".
 */
package app.tasks;

import android.content.Intent;

import app.ui.UiUtils;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.lingjinbijiangli;
import com.zennolia.bzdd.root;

public class LingjinIntentTask implements Runnable {
    public LingjinIntentTask(HomeFragment homeFragment) {
    }

    @Override
    public void run() {
        Intent intent = new Intent(root.instance, lingjinbijiangli.class);
        intent.putExtra("info", UiUtils.newBuilder("+").append(MainActivity.user.stepCoinClaim).append(" 黄金豆").toString());
        root.instance.startActivity(intent);
    }
}
