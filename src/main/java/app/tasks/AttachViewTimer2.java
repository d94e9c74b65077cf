/*
 * Timer tick that hops to the UI thread, where AttachViewTask2 tries to attach the exit view,
 * since views may only be changed there.
 */
package app.tasks;

import com.zennolia.bzdd.shezhichenggong;

import java.util.TimerTask;

public class AttachViewTimer2 extends TimerTask {
    public final shezhichenggong host;

    public AttachViewTimer2(shezhichenggong host) {
        this.host = host;
    }

    @Override
    public void run() {
        shezhichenggong.instance.runOnUiThread(new AttachViewTask2(this));
    }
}
