/*
 * Background task that requests the URL held in a string builder and parses the reply into a map
 * through WeChatSdk. It then reports a status code and the map to a data listener. doInBackground
 * runs fetchMap, and onPostExecute hands that result to handleResult.
 */
package unnamed;

import android.text.TextUtils;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class PostDataTask extends BaseTask {
	final WeChatSdk owner;
	private final StringBuilder body;
	private final SocializeListeners.UMDataListener listener;

	PostDataTask(WeChatSdk paramWeChatSdk, StringBuilder paramStringBuilder,
			SocializeListeners.UMDataListener paramUMDataListener) {
		this.owner = paramWeChatSdk;
		this.body = paramStringBuilder;
		this.listener = paramUMDataListener;
	}

	protected void onPostExecute(Object paramObject) {
		handleResult((Map) paramObject);
	}

	protected Object doInBackground() {
		return fetchMap();
	}

	protected Map<String, Object> fetchMap() {
		// The builder is read only when the task runs, so text appended to it before then is part
		// of the request.
		String str = UrlTextFetcher.fetchText(this.body.toString());
		return this.owner.parseMap(str);
	}

	protected void handleResult(Map<String, Object> paramMap) {
		super.onPostExecute(paramMap);
		Object localObject = paramMap.get("errcode");
		// a missing or empty errcode counts as success (200)
		int i = 200;
		if (localObject != null) {
			boolean bool = TextUtils.isEmpty(localObject.toString());
			i = 200;
			if (!bool) {
				// For example, errcode "40001" is reported as 40001. Non-numeric text throws
				// NumberFormatException here, and the listener is not called.
				int j = Integer.parseInt(localObject.toString());
				i = j;
			}
		}
		this.listener.a(i, paramMap);
	}
}
