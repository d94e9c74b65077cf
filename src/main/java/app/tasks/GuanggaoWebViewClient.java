/*
 * WebViewClient whose page-start and page-finish overrides have empty bodies, so this class takes
 * no action when a page starts or finishes loading; all other callbacks keep WebViewClient
 * behavior.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolia.bzdd.guanggaopage;

public class GuanggaoWebViewClient extends WebViewClient {

                public GuanggaoWebViewClient(guanggaopage task) {
    }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                }
            }
