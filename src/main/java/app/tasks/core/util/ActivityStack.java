package app.tasks.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zennolia.bzdd.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's registry of open pages: finishes pages by class name, and sends a page's name as a
 * broadcast inside the app (a page's name closes it).
 */
public class ActivityStack {
    /**
     * Made on first use; getInstance is synchronized so two threads cannot each make one.
     */
    private static ActivityStack instance;

    private final List<Activity> pages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public synchronized void addActivity(Activity page) {
        // A page added twice is kept once, so a single remove takes it out.
        if (!pages.contains(page)) {
            pages.add(page);
        }
        // The last added page's application context is the one sendBroadcast uses.
        appContext = page.getApplicationContext();
    }

    public synchronized void removeActivity(Activity page) {
        pages.remove(page);
    }

    public synchronized void removeActivity(String className) {
        // Removes every page of that class, not just the first, through the iterator so the list
        // can change while it is walked.
        Iterator<Activity> it = pages.iterator();
        while (it.hasNext()) {
            if (it.next().getClass().getName().equals(className)) {
                it.remove();
            }
        }
    }

    public synchronized void finishActivity(Activity page) {
        pages.remove(page);
        page.finish();
    }

    public synchronized void finishActivity(String className) {
        Iterator<Activity> it = pages.iterator();
        while (it.hasNext()) {
            Activity page = it.next();
            if (page.getClass().getName().equals(className)) {
                // Taken out of the list before it is finished, so the stack never holds a page it
                // has already finished.
                it.remove();
                page.finish();
            }
        }
    }

    /** On the main thread: finishes the open pages named action, then broadcasts action to the app. */
    public void sendBroadcast(final String action) {
        // Runs on the main thread whichever thread calls this.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finishActivity(action);
                // Before any page was added, MainActivity.instance is used; with neither, the
                // pages are still finished but nothing is sent.
                Context context = appContext != null ? appContext : MainActivity.instance;
                if (context != null) {
                    // setPackage limits delivery to this app's own receivers.
                    context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
                }
            }
        });
    }
}
