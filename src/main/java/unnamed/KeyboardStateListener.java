/*
 * Keyboard listener bound to one share activity. Each state change is passed to a static hook on
 * the activity and then logged at debug level with the new state value.
 */
package unnamed;

import com.umeng.socialize.view.ShareActivity;
import com.umeng.socialize.view.wigets.KeyboardListenRelativeLayout;

public class KeyboardStateListener implements
		KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {

	final ShareActivity activity;

	public KeyboardStateListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void a(int state) {
		ShareActivity.a(this.activity, state);
		ShareLog.debug(ShareActivity.b(), "onKeyboardStateChanged  now state is "
				+ state);
	}

}
