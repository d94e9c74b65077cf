/*
 * Opens the yaoqianshujiangli reward page with an "info" extra built from player.shakeState; a
 * value of 20 gives "+20 黄金豆". The owner argument is unused.
 */
package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.yaoqianshujiangli;

public class OpenRewardTask2 implements Runnable {
    public OpenRewardTask2(yaoqianshu owner) {}

    @Override
    public void run() {
        Intent intent = new Intent(yaoqianshu.instance, yaoqianshujiangli.class);
        intent.putExtra("info", app.ui.UiUtils.newBuilder("+").append(MainActivity.player.shakeState).append(" 黄金豆").toString());
        yaoqianshu.instance.startActivity(intent);
    }
}
