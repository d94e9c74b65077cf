package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.jielongzhengquetishipage;

/** Shows the idiom-chain tip page's close button on the next pass of the UI thread's loop. */
public class PopupView implements Runnable {
    public final jielongzhengquetishipage owner;

    public PopupView(jielongzhengquetishipage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A Handler built with no looper binds to the calling thread's looper, so run must be
        // called on a looper thread.
        new Handler().postDelayed(new ShowViewTask(this), 0);
    }
}
