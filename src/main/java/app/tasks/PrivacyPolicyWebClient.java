/*
 * WebViewClient for the yinsizhengce screen. Its page-start and page-finish hooks are empty, so
 * they add no behavior, and the activity argument is not kept.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolia.bzdd.yinsizhengce;

public class PrivacyPolicyWebClient extends WebViewClient {
    public PrivacyPolicyWebClient(yinsizhengce activity){}
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
