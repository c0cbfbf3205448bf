/*
 * Background task that downloads text from a URL, turns it into a bundle through WeChatSdk, and
 * hands the bundle to the owner's bundle sender. The platform is chosen when the result is posted:
 * WEIXIN_CIRCLE if the owner's isCircle flag is set, otherwise WEIXIN.
 */
package unnamed;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

class WeixinBundleTask extends BaseTask {
	final WeChatSdk owner;
	private final String url;

	WeixinBundleTask(WeChatSdk paramWeChatSdk, String paramString) {
		this.owner = paramWeChatSdk;
		this.url = paramString;
	}

	protected void onPostExecute(Object paramObject) {
		postBundle((Bundle) paramObject);
	}

	protected Object doInBackground() {
		return loadBundle();
	}

	protected Bundle loadBundle() {
		String str = UrlTextFetcher.fetchText(this.url);
		return this.owner.convertDatas2Bundle(str);
	}

	protected void postBundle(Bundle paramBundle) {
		// The base post-execute step runs before the bundle is sent.
		super.onPostExecute(paramBundle);
		BundleSender localBundleSender = this.owner.bundleSender;
		localBundleSender.sendBundle(paramBundle,
				this.owner.isCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
	}
}
