/*
 * Judges a guess against the puzzle answer. With the configured probability it takes the gift path
 * through ClearInputsTask. Otherwise a match submits the result, and a miss clears the inputs and
 * opens the chengyushibai page. Both of those outcomes show the daily-limit toast instead once
 * chengyuCount reaches zero.
 */
package app.tasks;

import android.content.Intent;

import ads.task.AdManager;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyushibai;
import com.zennolia.bzdd.root;

public class CheckAnswerTask implements Runnable {
    public final chengyu host;

    public CheckAnswerTask(chengyu host) {
        this.host = host;
    }

    @Override
    public void run() {
        boolean shouldShowCoin = root.dialogView != null && app.ui.UiUtils.lookupInt(1, 100) < MainActivity.config.probability;
        String mode = shouldShowCoin ? MainActivity.config.mode : null;

        // The gift path needs root.dialogView, a roll below config.probability and mode "0". For
        // example, probability 20 with a roll of 15 qualifies.
        if (shouldShowCoin && mode != null && mode.equals("0")) {
            chengyu.instance.runOnUiThread(new ClearInputsTask(this));
        } else {
            // The four selection fields are joined in this order and compared as one string with
            // getAnswer().
            String answer = host.selection.title + host.selection.subtitle + host.selection.description + host.selection.link;
            if (answer.equals(host.chengyuData.getAnswer())) {
                // A count above zero is required before submitting; a count of zero or below only
                // shows the toast.
                if (MainActivity.player.chengyuCount.intValue() > 0) {
                    chengyu.submitResultOf(host, "addjinbifromchengyu");
                } else {
                    AdManager.getInstance().showToast(chengyu.instance, "今日趣味猜成语次数已用完,明日再猜!");
                }
            } else {
                if (MainActivity.player.chengyuCount.intValue() > 0) {
                    host.answerText1.setText("");
                    host.answerText2.setText("");
                    host.answerText3.setText("");
                    host.answerText4.setText("");
                    Intent intent = new Intent(chengyu.instance, chengyushibai.class);
                    chengyu.instance.startActivity(intent);
                } else {
                    AdManager.getInstance().showToast(chengyu.instance, "今日趣味猜成语次数已用完,明日再猜!");
                }
            }
        }
        // Runs after every branch, including the gift path, so the options are always reset.
        chengyu.resetOptionsOf(host);
    }
}
