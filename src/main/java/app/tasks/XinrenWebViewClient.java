package app.tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolia.bzdd.xinrenbikan;

/**
 * Tracks page loading for xinrenbikan: hides loading on finish and arms a 1 s delayed loading
 * indicator on start.
 */
public class XinrenWebViewClient extends WebViewClient {

    public final xinrenbikan owner;

    public XinrenWebViewClient(xinrenbikan value) {
        super();

        this.owner = value;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {

        this.owner.loadingLayout.setVisibility(View.GONE);
        // pageReady must be set here, or the delayed task would show the loading layout again.
        this.owner.pageReady = true;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {

        // The check runs on the UI thread, since it may show the loading layout.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowWebLoadingTask(this), 1000L);
    }
}
