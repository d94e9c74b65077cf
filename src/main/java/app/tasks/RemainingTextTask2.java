/*
 * Shows the remaining shake count on the host as "剩余次数：" followed by shakeCount; a count of 5
 * gives "剩余次数：5".
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yaoqianshu;

public class RemainingTextTask2 implements Runnable {
    public final yaoqianshu host;

    public RemainingTextTask2(yaoqianshu host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.remainingText.setText(app.ui.UiUtils.newBuilder("剩余次数：").append(MainActivity.player.shakeCount).toString());
    }
}
