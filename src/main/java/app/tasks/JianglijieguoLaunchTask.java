/*
 * Reveals the fragment's dakaText, then starts the jianglijieguo activity from the root singleton
 * with two extras: frompage set to "heshuidaka" and info built as "+", the check-in amount and "
 * 黄金豆".
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import app.ui.UiUtils;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.root;

public class JianglijieguoLaunchTask implements Runnable {
    public final WaterFragment fragment;

    public JianglijieguoLaunchTask(WaterFragment waterFragment) {
        this.fragment = waterFragment;
    }

    @Override
    public void run() {
        fragment.dakaText.setVisibility(View.VISIBLE);
        Intent intent = new Intent(root.instance, jianglijieguo.class);
        // If waterCheckIn prints as 5, the info extra reads "+5 黄金豆".
        intent.putExtra("info", UiUtils.newBuilder("+").append(MainActivity.userInfo.waterCheckIn).append(" 黄金豆").toString());
        intent.putExtra("frompage", "heshuidaka");
        root.instance.startActivity(intent);
    }
}
