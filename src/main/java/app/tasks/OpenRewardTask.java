/*
 * Opens the zajindanjiangli reward page with an "info" extra built from player.eggState, then
 * re-enables the host's eggs. For example, an eggState of 50 gives "+50 黄金豆".
 */
package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanjiangli;

public class OpenRewardTask implements Runnable {
    public final zajindan host;

    public OpenRewardTask(zajindan host) {
        this.host = host;
    }

    @Override
    public void run() {
        Intent intent = new Intent(zajindan.instance, zajindanjiangli.class);
        intent.putExtra("info", app.ui.UiUtils.newBuilder("+").append(MainActivity.player.eggState).append(" 黄金豆").toString());
        zajindan.instance.startActivity(intent);
        host.enableEggs();
    }
}
