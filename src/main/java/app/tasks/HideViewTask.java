package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

/**
 * Posted to the UI thread 500 ms after the ninth egg; it opens the gift page and hides the gift
 * layout.
 */
public class HideViewTask extends TimerTask {
    public final BreakEgg9Task host;

    public HideViewTask(BreakEgg9Task host) {
        this.host = host;
    }

    @Override
    public void run() {
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        zajindan.instance.startActivity(intent);
        // The gift layout is hidden only after the next screen has been started.
        host.host.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
