package app.tasks;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Singleton uncaught-exception handler. Its handler body is empty.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    public CrashHandler() {
        // These objects are created and thrown away. No state is kept.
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
    }

    public void install(Context context) {
        // The previous default handler is read but not stored. The context argument is unused.
        Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
