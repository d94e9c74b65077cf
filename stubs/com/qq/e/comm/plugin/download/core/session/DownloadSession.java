package com.qq.e.comm.plugin.download.core.session;

import android.os.SystemClock;

import com.qq.e.comm.plugin.download.ErrorCodes;
import com.qq.e.comm.plugin.download.core.Downloader;
import com.qq.e.comm.plugin.download.core.ProgressListener;
import com.qq.e.comm.plugin.download.core.params.FileDownloadParams;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the GDT ad SDK's download session (not served by any registry): start() fetches
 * the URL over HTTP into the file on the calling thread, reporting progress; failures set
 * ErrorCodes bits (no connection, broken transfer, HTTP error status, file write).
 */
public class DownloadSession implements Downloader {
    private final FileDownloadParams params;
    private final UrlSource source;
    private ProgressListener progressListener;
    private int errorFlags;
    private String errorMessage = "";
    private long timestamp;
    private long totalCost;
    private long bytes;

    public DownloadSession(FileDownloadParams params, UrlSource source) {
        this.params = params;
        this.source = source;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void start() {
        timestamp = System.currentTimeMillis();
        long begin = SystemClock.elapsedRealtime();
        HttpURLConnection conn = null;
        try {
            InputStream in;
            long total;
            try {
                conn = (HttpURLConnection) new URL(params.url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() / 100 != 2) {
                    fail(ErrorCodes.HTTP_STATUS, "HTTP " + conn.getResponseCode());
                    return;
                }
                total = conn.getContentLengthLong();
                in = conn.getInputStream();
            } catch (IOException e) {
                fail(ErrorCodes.NET_CONNECT, String.valueOf(e));
                return;
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(params.file)) {
                byte[] buf = new byte[8192];
                while (true) {
                    int n;
                    try {
                        n = input.read(buf);
                    } catch (IOException e) {
                        fail(ErrorCodes.NET_INTERRUPTED, String.valueOf(e));
                        return;
                    }
                    if (n < 0) {
                        break;
                    }
                    out.write(buf, 0, n);
                    bytes += n;
                    if (progressListener != null) {
                        progressListener.onProgress(bytes, Math.max(total, bytes));
                    }
                }
            } catch (IOException e) {
                fail(ErrorCodes.FILE_WRITE, String.valueOf(e));
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            totalCost = SystemClock.elapsedRealtime() - begin;
        }
    }

    private void fail(int flag, String message) {
        errorFlags |= flag;
        errorMessage = message;
    }

    public int getErrorFlags() {
        return errorFlags;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public long getTotalCost() {
        return totalCost;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getDownloadInfo() {
        return params.url + " (" + bytes + " bytes, from " + source.sourceUrl + ")";
    }
}
