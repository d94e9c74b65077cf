/*
 * Clears startDate first, then sets it to now only while shezhichenggong is
 * MainActivity.currentScreen, so a stale date never remains.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.shezhichenggong;

import java.util.Date;

public class StampTimeTask4 implements Runnable {
    public final shezhichenggong owner;

    public StampTimeTask4(shezhichenggong owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.startDate = null;
        if (MainActivity.currentScreen == shezhichenggong.instance) {
            owner.startDate = new Date();
        }
    }
}
