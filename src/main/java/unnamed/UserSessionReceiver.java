/*
 * Updates MyTabFragment's header from session broadcasts. Authentication reloads the nickname and
 * avatar from the local database; the kicked_by_server action restores the quick-login hint and
 * the default avatar.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldaro.vhealth.R;

class UserSessionReceiver extends BroadcastReceiver {
    final MyTabFragment fragment;

    UserSessionReceiver(MyTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.ikaoba.kaoba.intent.action.SESSION_DID_AUTH".equals(intent.getAction())) {
            fragment.refreshUserInfo();
        } else if ("com.peldaro.vhealth.action.kicked_by_server".equals(intent.getAction())) {
            // Writes the fragment's views directly, so it must run only while the view exists,
            // which the fragment's register and unregister pairing provides.
            fragment.loginHintView.setText(R.string.quick_login);
            fragment.avatarView.setImageResource(R.drawable.default_avatar);
        }
    }
}
