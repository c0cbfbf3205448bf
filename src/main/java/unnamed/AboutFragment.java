/*
 * Shows the app name and version on an about screen and lets the user start an update check from a
 * preference row. onCreateView fills the version label and sends the row's clicks to this
 * fragment. onClick passes the check to UpdateHelper with this fragment as the listener, and the
 * result comes back through onResult.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldaro.commonui.ui.AppPreference;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

/**
 * 关于我们
 *
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener, UpdateHelper.UpdateListener {
    private TextView versionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_about, null);

        versionView = (TextView) rootView.findViewById(R.id.about_version);

        String appName = this.getResources().getString(R.string.app_name);
        String appVersion = "";
        try {
            // versionName is read for this app's own package. If the lookup throws, the exception
            // is ignored and the version stays "", so the label shows the app name followed by a
            // space.
            appVersion = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        versionView.setText(appName + " " + appVersion);

        AppPreference preferenceView = (AppPreference) rootView.findViewById(R.id.check_upgrade);
        preferenceView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_upgrade:
        		UpdateHelper.checkForUpdate(this.getActivity(), this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(int resultCode, boolean isUpdate) {
		// Only result code 2 leads to HomeTabActivity.startExitTab; every other code, and the
		// isUpdate flag, are ignored here.
		if (resultCode == 2) {
			HomeTabActivity.startExitTab(this.getActivity());
		}
    }
}
