package app.tasks;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Singleton uncaught-exception handler. It hands each exception to the handler it replaced.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler previous;

    public CrashHandler() {
        // These objects are created and thrown away.
        new HashMap<>();
        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    }

    /**
     * Lazy singleton without synchronization.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    public void install(Context context) {
        // The previous default handler is kept, unless it is this one from an earlier install.
        // The context argument is unused.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
