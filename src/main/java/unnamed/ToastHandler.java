/*
 * Handler that shows short toasts for WeChatSdk. Message 1 says an image over 32KB is being
 * compressed, but only when compressImage is set. Message 2 says the title exceeds 512 bytes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ToastHandler extends Handler {
	final WeChatSdk owner;

	ToastHandler(WeChatSdk paramWeChatSdk) {
		this.owner = paramWeChatSdk;
	}

	public void handleMessage(Message paramMessage) {
		if ((paramMessage.what == 1) && (this.owner.compressImage)) {
			Toast.makeText(this.owner.context, "图片大小超过32KB，正在对图片进行压缩...",
					0).show();
			return;
		}
		if (paramMessage.what == 2) {
			Toast.makeText(this.owner.context, "标题长度超过512 Bytes...",
					0).show();
		}
	}
}
