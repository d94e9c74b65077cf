package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

/**
 * Timer task that opens zajindanzhenrenshenhe and then hides the gift layout.
 */
public class LaunchZajindanTask extends TimerTask {
    public final SpinRunnable runnable;

    public LaunchZajindanTask(SpinRunnable spinRunnable) {
        this.runnable = spinRunnable;
    }

    @Override
    public void run() {
        Intent i = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        // The "type" extra carries the caller's class name to the started activity.
        i.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(i);
        // SpinRunnable posts this task to the UI thread, where the view may be changed.
        runnable.activity.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
