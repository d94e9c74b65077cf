package ads.task.internal;

import android.content.Context;

import java.util.Timer;

/** Ad state shared by the screens: the ad loader and its context, and the reply wait timer. */
public class AdConfigHolder {
    private static AdConfigHolder instance;

    public Context context;
    public Object adLoader;
    /** Cancelled when the back end's reply to an ad check or sign-in arrives. */
    public Timer timer;
    public boolean loading;
    public boolean timedOut;
    public Listener listener;

    /** Told the back end's answer to an ad check or sign-in, or the tag of a load that timed out. */
    public interface Listener {
        void onResult(Object value);

        void onTimeout(String tag);
    }

    /**
     * Made lazily, one per process. Synchronized so callers that arrive first together share it.
     */
    public static synchronized AdConfigHolder getInstance() {
        if (instance == null) {
            instance = new AdConfigHolder();
        }
        return instance;
    }
}
