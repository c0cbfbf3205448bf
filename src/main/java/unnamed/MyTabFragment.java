/*
 * Drives the account tab: a header with avatar and login hint, plus rows for profile, wallet,
 * coupons, settings, feedback and about. The profile, wallet and coupon rows need a login and
 * otherwise open the login screen for a result. The header is filled from the local user database.
 * UserSessionReceiver, registered while the view exists, refreshes the header after authentication
 * and resets it when the server ends the session; a non-cancelled result from the profile screen
 * also refreshes it.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;

public class MyTabFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes tell onActivityResult which screen returned; only REQUEST_INFO leads to any
     * work there.
     */
    private static final int REQUEST_LOGIN = 1;

    private static final int REQUEST_INFO = 2;

    /**
     * Package-private so that UserSessionReceiver can reset these views directly on a forced
     * logout.
     */
    TextView loginHintView;
    ImageView avatarView;

    private final BroadcastReceiver sessionReceiver = new UserSessionReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_account, container, false);
        rootView.findViewById(R.id.info).setOnClickListener(this);
        rootView.findViewById(R.id.balance).setOnClickListener(this);
        rootView.findViewById(R.id.settings).setOnClickListener(this);
        rootView.findViewById(R.id.feedback).setOnClickListener(this);
        rootView.findViewById(R.id.my_coupon).setOnClickListener(this);
        rootView.findViewById(R.id.about).setOnClickListener(this);
        avatarView = (ImageView) rootView.findViewById(R.id.avatar);
        avatarView.setOnClickListener(this);
        loginHintView = (TextView) rootView.findViewById(R.id.login_hint);
        // A logged-out user keeps the layout's default hint and avatar.
        if (UserSession.getInstance().isLoggedIn()) {
            refreshUserInfo();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only once the view exists, because the receiver writes to views; it is
        // unregistered in onDestroyView.
        registerSessionReceiver();
    }

    @Override
    public void onDestroyView() {
        unregisterSessionReceiver();
        super.onDestroyView();
    }

    final void refreshUserInfo() {
        // Looks up the stored user record by the session's id; with no record, the header is left
        // unchanged.
        IMUser user = DatabaseHelper.getHelper().getUserDao().getUserById(UserSession.getInstance().getUserId());
        if (user != null) {
            loginHintView.setText(user.getNickname());
            ImageLoader.getInstance().displayImage(user.getAvatar_url(), avatarView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                // For a signed-in user, an avatar click does nothing.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginFragment.startLoginForResult(this, REQUEST_LOGIN);
                }
                break;

            case R.id.info:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginFragment.startLoginForResult(this, REQUEST_LOGIN);
                    // Without a session the login screen opens and the profile screen does not, so
                    // the user must tap again after logging in.
                    return;
                }
                UserInfoFragment.start(this, REQUEST_INFO);
                break;

            case R.id.balance:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginFragment.startLoginForResult(this, REQUEST_LOGIN);
                    return;
                }
                WalletFragment.start(getActivity());
                break;

            case R.id.my_coupon:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginFragment.startLoginForResult(this, REQUEST_LOGIN);
                    return;
                }
                CouponSelectFragment.start(0L, false, this);
                break;

            // Settings, feedback and about open without a login.
            case R.id.settings:
                SettingFragment.start(getActivity());
                break;

            case R.id.feedback:
                FeedbackFragment.start(getActivity());
                break;

            case R.id.about:
                startActivity(CommonFragmentActivity.newIntentByRes(getActivity(), "", R.string.about, 0, AboutFragment.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, whatever the request.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // REQUEST_LOGIN falls to default and does nothing here; updating the header after
            // login relies on the receiver's session-auth action.
            case REQUEST_INFO:
                refreshUserInfo();
                break;

            default:
                break;
        }
    }

    private void registerSessionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_AUTH");
        // The auth action refreshes the header; kicked_by_server resets it to the logged-out look.
        filter.addAction("com.peldaro.vhealth.action.kicked_by_server");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(sessionReceiver, filter);
    }

    private void unregisterSessionReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(sessionReceiver);
    }
}
