package app.download.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import app.ads.core.AppDownloadCallback;
import app.ads.core.sdk.download.DownloadMode;
import app.ads.core.sdk.internal.model.MaterialMeta;
import app.downloader.core.api.ad.info.DownloadProgressInfo;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdDownloadTest {
    private HttpServer server;
    private Activity host;
    private DownloadManager manager;
    private final List<String> events = new CopyOnWriteArrayList<>();

    private final AppDownloadCallback recorder = new AppDownloadCallback() {
        public void onIdle() { events.add("idle"); }
        public void onDownloadActive(long t, long c, String f, String a) { events.add("active"); }
        public void onDownloadPaused(long t, long c, String f, String a) { events.add("paused"); }
        public void onDownloadFailed(long t, long c, String f, String a) { events.add("failed"); }
        public void onDownloadFinished(long t, String f, String a) { events.add("finished " + t); }
        public void onInstalled(String f, String a) { events.add("installed"); }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port. The handler sends exactly 20000 bytes with that length, so
        // "finished 20000" shows the whole file arrived.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, 20000);
            ex.getResponseBody().write(new byte[20000]);
            ex.close();
        });
        server.start();
        host = Robolectric.setupActivity(Activity.class);
        MaterialMeta meta = new MaterialMeta();
        // adId is the port, so it differs between runs of the server.
        meta.adId = (long) server.getAddress().getPort();
        meta.appName = "Demo";
        meta.downloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        manager = new DownloadManagerImpl(host, meta, "embeded_ad");
        manager.addCallback(recorder);
    }

    @After
    public void tearDown() {
        // multiProcess is static, so it is reset here before the next test runs.
        DownloadMode.multiProcess = false;
        server.stop(0);
    }

    /**
     * At most 100 rounds of 50 ms, about 5 s. Each round idles the main looper so callbacks posted
     * there run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void confirmDownloadsInstallsAndOpensTheApp() throws Exception {
        manager.download();
        // download() only asks first; the positive button starts the transfer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> events.contains("finished 20000"));
        assertEquals("idle", events.get(0));
        assertTrue(events.contains("active"));
        assertEquals(6, manager.status.get());

        ComponentName demo = new ComponentName("com.demo", "com.demo.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // com.demo gets a launcher activity, so the package-added broadcast has an app to open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(demo);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(demo, launcher);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.demo")));
        waitFor(() -> events.contains("installed"));
        Intent next;
        String opened = null;
        // Drains every started activity; the last one with a component must belong to com.demo.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            opened = next.getComponent() != null ? next.getComponent().getPackageName() : opened;
        }
        assertEquals("com.demo", opened);
    }

    @Test
    public void cancelOrDismissStartsNothing() throws Exception {
        manager.download();
        // The negative button and a cancel both must leave only "idle" and status 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        manager.download();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // The pause gives a wrongly started download time to report before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("idle"), events);
        assertEquals(1, manager.status.get());
    }

    @Test
    public void registeredListenerGetsStatesUntilUnregistered() throws Exception {
        DownloadMode.multiProcess = true;
        // recorder was already added in setUp; the listener list must still hold exactly one
        // entry.
        manager.addCallback(recorder);
        // In multi-process mode the listener registers asynchronously, hence the wait.
        waitFor(() -> manager.multiProcessListeners.size() == 1);
        manager.statusListener.onDownloadFailed(new DownloadProgressInfo(1, 100, 40, "f"));
        assertTrue(events.contains("failed"));

        // After release, status events no longer reach the callbacks.
        manager.release();
        waitFor(() -> manager.multiProcessListeners.isEmpty());
        events.clear();
        manager.statusListener.onDownloadFailed(new DownloadProgressInfo(1, 100, 40, "f"));
        assertEquals(List.of(), events);
    }
}
