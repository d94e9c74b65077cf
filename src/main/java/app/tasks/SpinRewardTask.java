/*
 * Ends a wheel spin by marking the spinner idle and making its draw button clickable again, then
 * starts the zhuanpanjiangli page with the prize text.
 */
package app.tasks;

import android.content.Intent;

import app.ui.UiUtils;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpan;
import com.zennolia.bzdd.zhuanpanjiangli;

public class SpinRewardTask implements Runnable {
    public final zhuanpan spinner;

    public SpinRewardTask(zhuanpan spinner) {
        this.spinner = spinner;
    }

    @Override
    public void run() {
        // The flag is cleared and the button re-enabled before the new page starts, so the wheel
        // can be spun again on return.
        spinner.isSpinning = false;
        spinner.drawButton.setClickable(true);
        Intent intent = new Intent(zhuanpan.instance, zhuanpanjiangli.class);
        // Builds text such as "+20 黄金豆" from the prize the back end reported (spinState).
        intent.putExtra("info", UiUtils.newBuilder("+").append(MainActivity.userInfo.spinState).append(" 黄金豆").toString());
        zhuanpan.instance.startActivity(intent);
    }
}
