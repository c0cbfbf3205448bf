/*
 * Platform click listener that starts a post through its WeChatSdk owner, using the owner's host
 * context rather than the context passed in with the click.
 */
package unnamed;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

class SnsPlatformClickAdapter implements SocializeListeners.OnSnsPlatformClickListener {
	final WeChatSdk owner;

	SnsPlatformClickAdapter(WeChatSdk paramWeChatSdk) {
		this.owner = paramWeChatSdk;
	}

	public void a(Context paramContext, final SocializeEntity mSocializeEntity,
			final SocializeListeners.SnsPostListener mSnsPostListener) {
		this.owner.startPost(this.owner.hostContext, mSocializeEntity,
				mSnsPostListener);
	}
}
