package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ResultIntentTimerTask2 extends TimerTask {
    public final TimerView timerView;

    public ResultIntentTimerTask2(TimerView timerView) {
        this.timerView = timerView;
    }

    /**
     * Opens the result page tagged with this class name, then hides the toast.
     */
    @Override
    public void run() {
        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);
        timerView.page.showLiwuLayout.setVisibility(4);
    }
}
