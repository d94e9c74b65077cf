/*
 * The gift path of CheckAnswerTask: empties the four answer fields, shows liwuPage, and schedules
 * two follow-up runnables at 500 ms and 600 ms.
 */
package app.tasks;

import android.os.Handler;
import android.view.View;

public class ClearInputsTask implements Runnable {
    public final CheckAnswerTask host;

    public ClearInputsTask(CheckAnswerTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.host.answerText1.setText("");
        host.host.answerText2.setText("");
        host.host.answerText3.setText("");
        host.host.answerText4.setText("");

        // A no-argument Handler binds to the current thread's looper, so this must run on the UI
        // thread.
        new Handler().postDelayed(new ChengyuUpdateRunnable2(this), 600);
        host.host.liwuPage.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new LaunchChengyuRunnable2(this), 500);
    }
}
