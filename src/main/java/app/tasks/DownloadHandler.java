package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a web page's download link to the system, which opens it in the browser. */
public class DownloadHandler implements DownloadListener {
    public final Activity page;

    public DownloadHandler(Activity page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only url is used. startActivity throws ActivityNotFoundException when no app can view
        // the url.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
