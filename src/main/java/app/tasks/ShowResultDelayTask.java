/*
 * The delayed gift step after egg 5 breaks: it opens zajindanzhenrenshenhe from the zajindan
 * singleton, then hides the host's showLiwuLayout.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ShowResultDelayTask extends TimerTask {
    public final ZajindanDelayTask2 owner;

    public ShowResultDelayTask(ZajindanDelayTask2 o) {
        this.owner = o;
    }

    @Override
    public void run() {
        // Runs on the UI thread.
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        // The type extra carries the full class name, here "com.zennolia.bzdd.zajindan".
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);
        this.owner.host.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
