/*
 * WebViewClient whose page-started and page-finished callbacks do nothing, so no extra step runs
 * when a page begins or ends loading.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolia.bzdd.fuwuxieyi;

/**
 * The fuwuxieyi argument is not stored, and every callback not overridden here keeps
 * WebViewClient's default behaviour.
 */
public class FuwuWebViewClient extends WebViewClient {

	/**
	 * 	不做处理的网页客户端。
	 */
	public FuwuWebViewClient(fuwuxieyi self)
	{
	}

	/**
	 *  (non-Javadoc)
	 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		
	}
	
	/**
	 * 	刚载入网页。
	 * (non-Javadoc)
	 * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String, android.graphics.Bitmap)
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		
	}
}
