package com.zennolia.bzdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The host's part for tests and the start example: starts the activities the app asks for, as
 * Android would, and runs the main looper while the back end's replies come in.
 */
public final class AppHost {
    /**
     * Controllers in start order; the last one not finishing is the top page.
     */
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Runs the main looper for the given time, starting each activity the app starts. */
    public Activity settle(long millis) {
        // do-while: even 0 ms runs one pass.
        long end = System.currentTimeMillis() + millis;
        do {
            // Frames run on the looper's clock, which moves on with the host's time: the app's
            // endless coin animations would otherwise keep one idle() from ever returning.
            ShadowChoreographer.setPaused(true);
            // Each pass moves the looper's clock 20 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // One started activity per pass. The page below is paused and stopped first, as
            // Android would.
            if (next != null) {
                ActivityController<? extends Activity> below = topController();
                if (below != null) {
                    below.pause().stop();
                }
                start(activityClass(next), next);
            }
            // A copy, because controllers changes inside the loop.
            for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    // Only the top page still needs pause and stop; one below is already stopped.
                    // The page behind is restarted only when the top page went.
                    boolean wasTop = c == topControllerOrFinishing();
                    if (wasTop) {
                        c.pause().stop();
                    }
                    c.destroy();
                    controllers.remove(c);
                    ActivityController<? extends Activity> back = topController();
                    if (wasTop && back != null && !back.get().isFinishing()) {
                        back.restart().resume();
                    }
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        return top();
    }

    /** Starts the app as a new user, then closes the day's login reward as the user would and waits for root. */
    public root launchToRoot() {
        denglujiangli reward = launchToLoginReward();
        waitFor(reward.closeImage::isShown);
        // Refreshes are counted before the tap, so only a new one ends the wait below.
        long refreshes = BackendStandIn.requests.stream().filter(r -> r.optString("action").equals("shuaxinallinfo")).count();
        reward.closeImage.performClick();
        // root, back in front, asks for the user again; its reply comes before the caller goes on
        waitFor(() -> top() instanceof root
                && BackendStandIn.requests.stream().filter(r -> r.optString("action").equals("shuaxinallinfo")).count() > refreshes);
        settle(300);
        return (root) top();
    }

    /** Starts the back-end stand-in and the app from its launcher, taps the new user's red packet and waits for the login reward over root. */
    public denglujiangli launchToLoginReward() {
        // replies to an earlier test's last requests land first, so they can't reach this app's fresh store
        for (int seen = -1; seen != BackendStandIn.requests.size(); ) {
            // Settles a second at a time until no new request arrives during one.
            seen = BackendStandIn.requests.size();
            settle(1000);
        }
        BackendStandIn.startAndPointApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lwzb.fhsj");
        MainActivity launcher = start(MainActivity.class, launch);
        // A new user sees drawLayout; otherwise root may already be on top.
        waitFor(() -> launcher.drawLayout.isShown() || top() instanceof root);
        if (launcher.drawLayout.isShown()) {
            launcher.drawLayout.performClick();
        }
        // Also waits until HomeFragment is attached to the current root.
        waitFor(() -> top() instanceof denglujiangli && app.tasks.HomeFragment.instance != null && app.tasks.HomeFragment.instance.getActivity() == root.instance);
        return (denglujiangli) top();
    }

    /** Runs the looper until the condition holds, for ten seconds at most. */
    public void waitFor(BooleanSupplier condition) {
        // At most 100 rounds of 100 ms.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle(100);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the app did not get there in time");
        }
    }

    /** Runs the app with the main looper's clock moved on by the given time; returns the top page. */
    public Activity advance(long millis) {
        // Each step moves the clock 100 ms, plus settle's own steps: 1000 ms gives 10 steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle(30);
        }
        return top();
    }

    /** The user taps whichever of the given views is shown, such as the one close button a check page shows. */
    public static void tapShown(android.view.View... views) {
        for (android.view.View view : views) {
            // Only VISIBLE views are tapped; INVISIBLE and GONE are skipped, and parents are not
            // checked.
            if (view.getVisibility() == android.view.View.VISIBLE) {
                view.performClick();
            }
        }
    }

    /** The user turns the phone: the top page is destroyed and made anew from its intent. */
    public <T extends Activity> T turn(Class<T> type) {
        // The last started controller is taken as the turned page, even if it is finishing.
        ActivityController<? extends Activity> turned = controllers.remove(controllers.size() - 1);
        turned.pause().stop().destroy();
        // Same intent, new instance; no saved state is passed on.
        start(type, turned.getIntent());
        return shown(type);
    }

    /** Runs the app until a page of the given type is on top and a second has passed on it. */
    public <T> T shown(Class<T> type) {
        // Up to 100 steps of 100 ms, then 1200 ms on the page.
        for (int i = 0; i < 100 && !type.isInstance(top()); i++) {
            advance(100);
        }
        advance(1200);
        return type.cast(top());
    }

    /** Runs the app, with its clock moving on, until the condition holds, for ten seconds at most. */
    public void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle(50);
        }
    }

    /** The review state the back end reports, as MainActivity applies it. */
    public static void review(String state, int level) {
        MainActivity.config.state = state;
        MainActivity.config.reviewLevel = level;
        // apply() reads the two fields set just before, so it comes last.
        MainActivity.config.apply();
    }

    /** The back-end stand-in with one new user that the app holds, and no screen started. */
    public static void newUserWithoutStart() {
        BackendStandIn.startAndPointApp();
        MainActivity.store = new app.model.LocalStore(RuntimeEnvironment.getApplication());
        MainActivity.user.setUid(BackendStandIn.addUser().info[BackendStandIn.UID]);
        // review("1", 0) is applied after the user is set.
        review("1", 0);
    }

    public Activity top() {
        ActivityController<? extends Activity> c = topController();
        return c == null ? null : c.get();
    }

    private ActivityController<? extends Activity> topController() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            // Finishing pages are skipped; topControllerOrFinishing counts them.
            if (!controllers.get(i).get().isFinishing()) {
                return controllers.get(i);
            }
        }
        return null;
    }

    private ActivityController<? extends Activity> topControllerOrFinishing() {
        return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Only intents naming a component work; an implicit one has none to load.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
