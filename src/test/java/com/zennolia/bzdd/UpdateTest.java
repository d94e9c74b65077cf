package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ads.task.AdManager;
import app.update.UpdateState;
import backend.BackendStandIn;

/** The version check at the start, the update dialog, the download with its progress and the install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Both fields are static and shared across tests. They are reset so the next test starts
        // with version code 0 and a 64 × 1024 = 65536-byte package, the size the progress checks
        // expect.
        BackendStandIn.apkVersionCode = 0;
        BackendStandIn.apk = new byte[64 * 1024];
    }

    private AlertDialog startWithServerVersion(int delta) {
        // The server's version is the installed version code plus delta: 1 offers an update, and 0
        // matches it so no dialog appears.
        BackendStandIn.apkVersionCode = AdManager.getInstance().getVersionCode(RuntimeEnvironment.getApplication()) + delta;
        // Requests recorded before this start are skipped, so only an updateapk request from this
        // start ends the wait.
        int before = BackendStandIn.requests.size();
        MineTabTest.startApp(host);
        MineTabTest.waitFor(host, () -> BackendStandIn.requests.subList(before, BackendStandIn.requests.size()).stream()
                .anyMatch(r -> r.optString("action").equals("updateapk")));
        // The dialog appears after the reply is handled, so the looper settles first.
        // getLatestAlertDialog gives null when none was shown.
        MineTabTest.settle(host, 300);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Runs only the main looper (the install intent is for the system, not an activity of the app). */
    private static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 20 ms looper time plus a 25 ms real sleep. The sleep gives work
        // running off the main looper real time to post its results.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void newerVersionDownloadsWithProgressAndInstalls() {
        AlertDialog dialog = startWithServerVersion(1);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Progress equals the max only once all 65536 bytes are counted.
        waitFor(() -> UpdateState.progressDialog != null && UpdateState.progressDialog.getProgress() == 64 * 1024);
        assertEquals(64 * 1024, UpdateState.progressDialog.getMax());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zennolia.bzdd.fileprovider", install.getData().getAuthority());
        waitFor(() -> !UpdateState.progressDialog.isShowing());
    }

    @Test
    public void sameVersionShowsNothing() {
        assertNull(startWithServerVersion(0));
    }

    @Test
    public void failedDownloadSaysSo() {
        // With no package body the download fails, yet the progress dialog must still close and
        // the toast appear.
        BackendStandIn.apk = null;
        AlertDialog dialog = startWithServerVersion(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UpdateState.progressDialog.isShowing());
    }
}
