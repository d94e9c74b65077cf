package ads.task;

import app.tasks.HomeFragment;

import java.util.TimerTask;

/** The follow-up after the claimable coins arrive: the home screen refreshes its exchange card. */
public class RefreshExchangeCardTask extends TimerTask {
    public RefreshExchangeCardTask(ActionDispatcher dispatcher) {
    }

    @Override
    public void run() {
        // A TimerTask runs on its Timer's thread. HomeFragment.instance must be set by the time it
        // fires.
        HomeFragment.instance.refreshExchangeCard();
    }
}
