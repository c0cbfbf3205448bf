/*
 * Web view client for a WebController that cancels the load whenever an SSL error is reported, so
 * the page is not shown.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

class WebSslErrorHandler extends WebController.BaseWebViewClient {
	final WebController webHost;

	WebSslErrorHandler(WebController webController, WebController webHost) {
		// The base client is an inner class, so it is created against the given WebController
		// through the qualified super call.
		webController.super();
		this.webHost = webHost;
	}

	public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler,
			SslError paramSslError) {
		paramSslErrorHandler.cancel();
	}
}
