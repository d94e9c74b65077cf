package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ResultIntentTimerTask extends TimerTask {
    public final BreakEgg1Task startTask;

    public ResultIntentTimerTask(BreakEgg1Task task) {
        startTask = task;
    }

    /**
     * Runs 500 ms after scheduling. Opens the check page with the egg screen's class name as its
     * type, then hides the gift layout.
     */
    @Override
    public void run() {
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);
        startTask.page.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
