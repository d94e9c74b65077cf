package app.tasks;

import ads.task.AdManager;

/** The random numbers the pages draw (AdManager's source). */
public class RandomSource {
    private static final RandomSource instance = new RandomSource();

    public static RandomSource getInstance() {
        return instance;
    }

    /** A number from min to max, both included. */
    public Integer randomInt(int min, int max) {
        // Pages draw their numbers from the same AdManager source the egg tasks use.
        return AdManager.getInstance().randomInt(min, max);
    }
}
