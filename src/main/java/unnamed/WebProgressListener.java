/*
 * Chrome client that shows the web controller's progress bar while loading is below 90 percent.
 * From 90 on, it sends message 1 to the controller's handler instead of changing the bar itself.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressListener extends WebChromeClient {
	final WebController webController;

	WebProgressListener(WebController paramWebController) {
		this.webController = paramWebController;
	}

	public void onProgressChanged(WebView paramWebView, int paramInt) {
		super.onProgressChanged(paramWebView, paramInt);
		if (paramInt < 90) {
			this.webController.progressBar.setVisibility(View.VISIBLE);
			return;
		}
		this.webController.handler.sendEmptyMessage(1);
	}
}
