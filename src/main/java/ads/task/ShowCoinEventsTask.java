package ads.task;

import app.tasks.HomeFragment;

import java.util.TimerTask;

/** The follow-up after the claimable coins arrive: the home screen shows its coin events. */
public class ShowCoinEventsTask extends TimerTask {
    public ShowCoinEventsTask(ActionDispatcher dispatcher) {
    }

    @Override
    public void run() {
        HomeFragment.instance.refreshExchangeCard();
    }
}
