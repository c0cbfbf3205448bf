/*
 * Handles the result of a page fetch. Fresh HTML or JSON content is written through the loader
 * into its cache folder, and the data is then reported to the caller. A failed fetch shows the
 * error page only when no cached page is on screen.
 */
package unnamed;

import com.peldaro.vhealth.im.dto.info.ZHWebviewData;

class WebPageCallback extends ApiCallback<ZHWebviewData> {

	final WebPageLoader loader;
	final LoadCallback callback;

	final String urlCategory;

	WebPageCallback(WebPageLoader loader, String urlCategory,
					LoadCallback callback) {
		this.loader = loader;
		this.urlCategory = urlCategory;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ZHWebviewData data) {
		if (data == null) {
			return;
		}
        /* check if the target directory exists */
		if (!loader.cacheDir.exists()) {
			loader.cacheDir.mkdirs();
		}

		// handle data
		if (data.html != null) {
			// handle html
			loader.handleHtmlData(data);
		} else if (data.json != null && data.json.content != null) {
			// handle json
			loader.handleJsonData(data, urlCategory);
		}

		if (!loader.paused && !loader.destroyed && callback != null) {
			callback.onDataReady(data);
		}
	}

	@Override
	public void onError(ApiError error) {
		if (!loader.fromCache) {
			loader.webView.loadUrl("file:///android_asset/error.html");
        }
	}
}
