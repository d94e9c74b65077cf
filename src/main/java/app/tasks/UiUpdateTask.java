package app.tasks;

/**
 * Runs when a full refresh of the user arrives: ends the entertainment tab's pull-to-refresh (the
 * views themselves are refreshed by UpdateYuleViewsTask).
 */
public class UiUpdateTask implements Runnable {
    public final YuleFragment home;

    public UiUpdateTask(YuleFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        // The finish task runs inline on this thread instead of being posted to a handler.
        new FinishYuleRefreshTask(home).run();
    }
}
