package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dangzhudingbu;

import java.util.Date;

/** Stamps the overlay's pause time while it is still the current screen, otherwise clears it. */
public class ResumeDelayRunnable implements Runnable {
    public final dangzhudingbu page;

    public ResumeDelayRunnable(dangzhudingbu page) {
        this.page = page;
    }

    @Override
    public void run() {
        // pauseTime is written on every run, so a run while another screen is in front replaces an
        // earlier stamp with null.
        page.pauseTime = MainActivity.currentActivity == dangzhudingbu.instance ? new Date() : null;
    }
}
