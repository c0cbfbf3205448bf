/*
 * Confirms logout from settings: it calls reset on the IMClient instance, broadcasts the
 * kicked-by-server action within the app, then opens HomeTabActivity at tab 3.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;
import android.view.View;

import com.peldaro.vhealth.activities.main.HomeTabActivity;

class LogoutClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    LogoutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IMClient.getInstance().reset();

        final Intent kickoutIntent = new Intent("com.peldaro.vhealth.action.kicked_by_server");
        LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(kickoutIntent);

        HomeTabActivity.startTab(fragment.getActivity(), 3);
    }
}
