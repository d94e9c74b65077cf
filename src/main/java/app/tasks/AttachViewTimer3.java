/*
 * Timer tick that hands AttachViewTask3 to the UI thread, because java.util.Timer runs on a
 * background thread.
 */
package app.tasks;

import com.zennolia.bzdd.dabiaosai;

import java.util.TimerTask;

public class AttachViewTimer3 extends TimerTask {
    public final dabiaosai host;

    public AttachViewTimer3(dabiaosai host) {
        this.host = host;
    }

    @Override
    public void run() {
        dabiaosai.instance.runOnUiThread(new AttachViewTask3(this));
    }
}
