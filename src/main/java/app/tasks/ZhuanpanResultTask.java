package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zhuanpan;
import com.zennolia.bzdd.zhuanpanzhenrenshenhe;

import java.util.TimerTask;

/**
 * Runs on the UI thread after the spin delay and opens the verification page from the wheel
 * screen.
 */
public class ZhuanpanResultTask extends TimerTask {

    public final ZhuanpanSpinRunnable spinner;

    public ZhuanpanResultTask(ZhuanpanSpinRunnable task) {
        this.spinner = task;
    }

    @Override
    public void run() {

        Intent intent = new Intent(zhuanpan.instance, zhuanpanzhenrenshenhe.class);
        zhuanpan.instance.startActivity(intent);
        // The gift layout shown by the spin runnable is hidden again here.
        spinner.activity.giftPageLayout.setVisibility(View.INVISIBLE);
    }
}
