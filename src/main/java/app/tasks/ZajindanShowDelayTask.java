package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

/**
 * Delayed step for the third egg: opens the check page tagged with zajindan's name and hides the
 * gift layout.
 */
public class ZajindanShowDelayTask extends TimerTask {
    public final ZajindanShowTask owner;

    public ZajindanShowDelayTask(ZajindanShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        // getName gives the fully qualified class name, "com.zennolia.bzdd.zajindan", as the
        // extra.
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);
        // Hidden after the start call, through the owner's activity rather than the static
        // instance.
        owner.activity.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
