package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ResultIntentTimerTask2 extends TimerTask {
    public final BreakEgg2Task eggTask;

    public ResultIntentTimerTask2(BreakEgg2Task eggTask) {
        this.eggTask = eggTask;
    }

    /**
     * Opens the check page with the egg screen's class name as its type, then hides the gift layout.
     */
    @Override
    public void run() {
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);
        eggTask.page.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
