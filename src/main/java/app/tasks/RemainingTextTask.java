/*
 * Shows the remaining egg count on the host as "剩余次数：" followed by eggCount; a count of 3 gives
 * "剩余次数：3".
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindan;

public class RemainingTextTask implements Runnable {
    public final zajindan host;

    public RemainingTextTask(zajindan host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.remainingCountText.setText(app.ui.UiUtils.newBuilder("剩余次数：").append(MainActivity.player.eggCount).toString());
    }
}
