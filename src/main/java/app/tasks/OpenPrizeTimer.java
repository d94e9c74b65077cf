package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.yaoqianshuzhenrenshenhe;

import java.util.TimerTask;

/**
 * Runs on the UI thread. It opens the review page, passing the name of the page that opened it as
 * "type", then hides the gift layout.
 */
public class OpenPrizeTimer extends TimerTask {
    public final yaoqianshu host;

    public OpenPrizeTimer(yaoqianshu host) {
        this.host = host;
    }

    @Override
    public void run() {
        Intent intent = new Intent(yaoqianshu.instance, yaoqianshuzhenrenshenhe.class);
        intent.putExtra("type", yaoqianshu.class.getName());
        yaoqianshu.instance.startActivity(intent);
        host.giftPage.setVisibility(View.INVISIBLE);
    }
}
