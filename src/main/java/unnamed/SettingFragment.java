/*
 * Settings screen with two message alert toggles and a logout button. Both toggles start from the
 * values in UserSettings and write back to it through onPreferenceChange. The logout button is
 * hidden when no session is logged in; otherwise it opens a confirmation dialog whose positive
 * button runs LogoutClickListener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.peldaro.commonui.ui.AppPreference;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;

public class SettingFragment extends BaseFragment implements View.OnClickListener,
        AppPreference.OnPreferenceChangeListener {

    private AppPreference soundPref;
    private AppPreference vibratePref;

    /**
     * Hosts this fragment in CommonFragmentActivity with a fixed title and an empty argument
     * bundle.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        context.startActivity(CommonFragmentActivity.newIntentWithTitle(context, "系统设置", SettingFragment.class,
                bundle));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rlRoot = inflater.inflate(R.layout.frag_setting, null);
        soundPref = (AppPreference) rlRoot.findViewById(R.id.sound);
        soundPref.setOnPrefenceChangeListener(this);
        vibratePref = (AppPreference) rlRoot.findViewById(R.id.vibrate);
        vibratePref.setOnPrefenceChangeListener(this);
        // The toggles show the stored UserSettings values each time the view is created.
        soundPref.setChecked(UserSettings.getInstance().isMsgInformVoice());
        vibratePref.setChecked(UserSettings.getInstance().isMsgInformShake());

        Button btnLogout = (Button) rlRoot.findViewById(R.id.btn_logout);
        // Login state is read only once, at view creation. The button keeps this visibility until
        // the view is created again.
        boolean isLoggedIn = UserSession.getInstance().isLoggedIn();
        if (isLoggedIn) {
            btnLogout.setOnClickListener(this);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
        return rlRoot;
    }

    @Override
    public void onPreferenceChange(AppPreference preference, Object newValue) {
        // newValue is cast to Boolean, the new checked state of the toggled preference.
        final boolean isOpen = (Boolean) newValue;

        // Identity checks pick which setting the toggled view controls; any other preference is
        // ignored.
        if (soundPref == preference) {
            UserSettings.getInstance().setMsgInformVoice(isOpen);
        } else if (vibratePref == preference) {
            UserSettings.getInstance().setMsgInformShake(isOpen);
        }
    }

    @Override
    public void onClick(View v) {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("确定退出当前账号吗？");
        dialog.setPositiveButton(R.string.common_sure, new LogoutClickListener(this));
        dialog.setNegativeButton(R.string.common_cancel, null);
        dialog.show();
    }

}
