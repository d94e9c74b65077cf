/*
 * Receives messages posted by HeartRateTimerTask and runs MainActivity2.onTimerTick on the
 * handler's thread for every message, whatever its what value.
 */
package app.heartrate;

import android.os.Handler;
import android.os.Message;

import com.zennolia.bzdd.util.xinlv.MainActivity2;

public class HeartRateHandler extends Handler {
    public final MainActivity2 activity;
    public HeartRateHandler(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        MainActivity2.onTimerTick(this.activity);
        super.handleMessage(message);
    }
}
