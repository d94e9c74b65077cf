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
    public final BreakEgg8Task runnable;

    public LaunchZajindanTask(BreakEgg8Task eggTask) {
        this.runnable = eggTask;
    }

    @Override
    public void run() {
        Intent i = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        // The "type" extra carries the caller's class name to the started activity.
        i.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(i);
        // BreakEgg8Task posts this task to the UI thread, where the view may be changed.
        runnable.activity.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
