package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.WaterFragment;
import backend.BackendStandIn;

/** The start: the launcher loads the review state and the user, and opens root with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHost host = new AppHost();

    @Test
    public void newUserReachesRootWithTheUserFromTheBackEnd() throws InterruptedException {
        // the system's handler, which reports a crash and ends the app
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Uncaught exceptions are recorded instead of ending the run; the end of the test checks
        // that a failing thread reaches this handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        root main = host.launchToRoot();
        assertEquals("true", MainActivity.store.query("t3").get(0).value);
        // The stored user row must hold the same id the app signed in with, and the back end must
        // know that id.
        assertEquals(MainActivity.user.getUid(), MainActivity.store.query("t1").get(0).userId);
        assertTrue(BackendStandIn.users.containsKey(MainActivity.user.getUid()));
        // Root has four pages and opens on the first.
        assertEquals(4, main.viewPager.getAdapter().getCount());
        assertEquals(0, main.viewPager.getCurrentItem());

        Thread failing = new Thread(() -> {
            throw new IllegalStateException("failed");
        });
        failing.start();
        failing.join();
        // The last crash recorded must be the one thrown by that thread.
        assertEquals("failed", crashes.get(crashes.size() - 1).getMessage());
    }

    @Test
    public void tabsSwitchPagesIconsAndColours() {
        root main = host.launchToRoot();
        // This tab goes to page 1 and takes the selected colour, while the home tab's text goes
        // back to normal.
        main.tabButton.performClick();
        host.settle(100);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(root.selectedColors, main.waterTabText.getCurrentTextColor());
        assertEquals(root.normalColors, main.homeTabText.getCurrentTextColor());
        assertTrue(WaterFragment.instance.isAdded());
        main.homeTab.performClick();
        host.settle(100);
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(root.selectedColors, main.homeTabText.getCurrentTextColor());
        assertNotEquals(root.selectedColors, main.waterTabText.getCurrentTextColor());
    }
}
