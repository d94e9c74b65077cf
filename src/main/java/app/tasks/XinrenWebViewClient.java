package app.tasks;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolia.bzdd.xinrenbikan;

import java.util.Timer;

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

        // A new Timer is created on every page start.
        new Timer().schedule(new ShowWebLoadingTask(this), 1000L);
    }
}
