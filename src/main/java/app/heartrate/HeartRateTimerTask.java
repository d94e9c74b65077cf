/*
 * Runs on the Timer's own thread and forwards each tick as a message with what set to 1 to the
 * activity's handler, so tick work runs on the handler's thread.
 */
package app.heartrate;

import android.os.Message;

import com.zennolia.bzdd.util.xinlv.MainActivity2;

import java.util.TimerTask;

public class HeartRateTimerTask extends TimerTask {
    public final MainActivity2 activity;
    public HeartRateTimerTask(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        MainActivity2.getHandler(this.activity).sendMessage(msg);
    }
}
