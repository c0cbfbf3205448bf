/*
 * Opens the full-screen image viewer from a web page. The JSON sent by the page's script is parsed
 * into an image list with a selected index. That list is stored on the browse helper and passed to
 * the viewer as intent extras. The helper's context must be an Activity, because the viewer is
 * started for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.peldaro.vhealth.im.FreeImageViewer;
import com.peldaro.vhealth.im.webview.ImageBrowseUtil;

public class ShowImagesTask implements Runnable {
	final ImageBrowseUtil.JsBridge bridge;
	final String json;

	public ShowImagesTask(ImageBrowseUtil.JsBridge bridge, String json) {
		this.bridge = bridge;
		this.json = json;
	}

	@Override
	public void run() {
		int l = this.bridge.browseUtil.webView.getScrollX();
		ImageBrowseUtil.FreeImages imagesData =
				JsonUtils.getGson().fromJson(this.json, ImageBrowseUtil.FreeImages.class);
		ImageBrowseUtil.setFreeImages(bridge.browseUtil,
				imagesData);
		ImageBrowseUtil.setCurrentIndex(bridge.browseUtil,
				imagesData.select);
		Intent intent =
				new Intent(ImageBrowseUtil.getContext(bridge.browseUtil),
						FreeImageViewer.class);
		intent.putExtra("freeimages", imagesData.images);
		intent.putExtra("from_index", imagesData.select);
		// The style extra is added only when a style has been set; otherwise no browse_style extra
		// is sent.
		if (ImageBrowseUtil.getStyleParam(bridge.browseUtil) != null) {
			intent.putExtra("browse_style",
					ImageBrowseUtil.getStyleParam(bridge.browseUtil));
		}
		intent.putExtra("cur_index", imagesData.select);
		intent.putExtra("max_index", imagesData.images.size());
		intent.putExtra("btn_index", 100);
		((Activity) ImageBrowseUtil.getContext(bridge.browseUtil))
				.startActivityForResult(intent, 11);
	}
}
