package app.tasks.core.util;

/** Reports of the ads shown on the main screen; the ads issue (20) fills these in. */
public class StatsReporter {
    private static StatsReporter instance;

    /**
     * Made on first use; synchronized so only one instance is ever made.
     */
    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public void report() {
        // ads issue (20) fills this
    }

    public void flush() {
        // ads issue (20) fills this
    }
}
