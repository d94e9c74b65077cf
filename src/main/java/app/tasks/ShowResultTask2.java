package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

/**
 * Timer task that opens the review page for the egg game and then hides the gift layout.
 */
public class ShowResultTask2 extends TimerTask {
    public final ZajindanStartTask owner;

    public ShowResultTask2(ZajindanStartTask zajindanStartTask) {
        this.owner = zajindanStartTask;
    }

    @Override
    public void run() {
        // Runs on the UI thread, 500 ms after the egg is broken.
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        // The "type" extra is zajindan's class name, which tells the opened page where the request
        // came from.
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);
        // INVISIBLE keeps the layout's space.
        this.owner.owner.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
