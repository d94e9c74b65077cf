/*
 * Stamps startDate with the current time when MainActivity.currentPage is the very duihuanxianjin
 * instance, compared by reference; any other page clears it to null.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.duihuanxianjin;

import java.util.Date;

public class SetDuihuanTimestampTask implements Runnable {
    public final duihuanxianjin owner;

    public SetDuihuanTimestampTask(duihuanxianjin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MainActivity.currentPage == duihuanxianjin.instance) {
            this.owner.startDate = new Date();
        } else {
            this.owner.startDate = null;
        }
    }
}
