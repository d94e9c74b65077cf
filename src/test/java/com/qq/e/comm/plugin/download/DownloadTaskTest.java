package com.qq.e.comm.plugin.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.qq.e.comm.plugin.util.PathUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    private static String notificationText(String packageName) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the package name's hashCode.
        Notification n = shadowOf(nm).getNotification(packageName.hashCode());
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void downloadsTheFileReportingProgressAndCompletion() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", ex -> {
            // 30000 bytes with that length; the file is saved as the package name plus ".apk" in
            // the download directory.
            ex.sendResponseHeaders(200, 30000);
            ex.getResponseBody().write(new byte[30000]);
            ex.close();
        });
        server.start();
        try {
            AppDownloadTask task = new AppDownloadTask("com.example.game", "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
            // doDownload runs to the end before returning, so the checks below need no waiting.
            DownloadResult result = new DownloadTask(task, RuntimeEnvironment.getApplication(), null).doDownload();

            assertEquals(DownloadResult.SUCC, result);
            assertEquals(30000, new File(PathUtil.getDownloadDir(), "com.example.game.apk").length());
            assertEquals(100, task.progress);
            // Statuses are compared as plain numbers: 8 after this success, 16 after the network
            // failure below.
            assertEquals(8, StatusStore.StatusHolder.INSTANCE.getStatus(RuntimeEnvironment.getApplication(), "com.example.game"));
            assertEquals("Downloaded, tap to install", notificationText("com.example.game"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void badAddressFailsAsNetworkError() throws Exception {
        int closedPort;
        // Closing the socket frees the port with nothing listening, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppDownloadTask task = new AppDownloadTask("com.example.none", "http://127.0.0.1:" + closedPort + "/none.apk");
        DownloadResult result = new DownloadTask(task, RuntimeEnvironment.getApplication(), null).doDownload();

        assertEquals(DownloadResult.FAIL_BY_NET, result);
        assertEquals(16, task.status);
        assertEquals("Download failed (1)", notificationText("com.example.none"));
    }
}
