/*
 * Timer tick that hops to the UI thread, where AttachViewTask tries to attach the dialog view,
 * since views may only be changed there.
 */
package app.tasks;

import com.zennolia.bzdd.chengyuzhenrenshenhe;

import java.util.TimerTask;

public class AttachViewTimer extends TimerTask {
    public final chengyuzhenrenshenhe host;

    public AttachViewTimer(chengyuzhenrenshenhe host) {
        this.host = host;
    }

    @Override
    public void run() {
        chengyuzhenrenshenhe.instance.runOnUiThread(new AttachViewTask(this));
    }
}
