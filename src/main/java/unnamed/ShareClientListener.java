/*
 * Client listener for a web controller's entity setup. On status 200 it builds a URL from the
 * entity and the controller's base url and loads it in the web view. On any other status it
 * reports an error to the callback, if one is set, and shows a plain network error page instead.
 */
package unnamed;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class ShareClientListener implements SocializeListeners.SocializeClientListener {
	final WebController shareController;

	ShareClientListener(WebController paramWebController) {
		this.shareController = paramWebController;
	}

	public void a() {
	}

	public void a(int paramInt, SocializeEntity paramSocializeEntity) {
		if (paramInt == 200) {
			String str2 = this.shareController.buildUrl(paramSocializeEntity, this.shareController.url);
			this.shareController.webView.loadUrl(str2);
			return;
		}
		if (this.shareController.callback != null)
			this.shareController.callback.onError(new SocializeException("can`t initlized entity.."),
					this.shareController.url);
		String str1 = "Error:502  Please make sure your network is available.";
		this.shareController.webView.loadData(str1, "text/html", "UTF-8");
	}
}
