/*
 * Logs a user in with a username and a verification code. The get-code button sends a
 * VerifyCodeRequest, and its VerifyCodeCallback starts the 60-second resend countdown run by
 * CountdownRunnable. The login button stores the username and sends it with the code through
 * IMClient. The outcome arrives as a local broadcast to SessionReceiver, registered in
 * onViewCreated, which calls onLoginSuccess or shows an error. getCodeButton and countdown are
 * package-private because those helper classes change them directly.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.peldaro.baselibrary.task.VHException;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.LoginActivity;

/**
 * 登录的界面
 *
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "LoginFragment";
    /**
     * 获取验证码的倒计时时长
     */
    private static final int COUNTDOWN_SECONDS = 60;

    private EditText usernameInput;
    private EditText codeInput;
    /**
     * Package-private so that CountdownRunnable and VerifyCodeCallback can disable, re-enable and
     * relabel it.
     */
    Button getCodeButton;
    private Button loginButton;
    /**
     * 重新获取验证码的倒计时Runnable
     */
    private Runnable countdownRunnable = new CountdownRunnable(this);
    /**
     * 获取验证码的倒计时
     */
    int countdown;
    /**
     * IM的广播接收处理
     */
    private final BroadcastReceiver sessionReceiver = new SessionReceiver(this);
    /**
     * 标记，是否已注册广播接收
     */
    private boolean receiverRegistered;

    /**
     * Starts LoginActivity so that the outcome reaches the given fragment's onActivityResult with
     * requestCode. onLoginSuccess sets RESULT_OK before finishing.
     */
    public static void startLoginForResult(Fragment fragment, int requestCode) {
        Intent loginIntent = new Intent(fragment.getActivity(), LoginActivity.class);

        fragment.startActivityForResult(loginIntent, requestCode);
    }

    public static void startLoginForResult(Activity activity, int requestCode) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);

        activity.startActivityForResult(loginIntent, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frag_login, container, false);
        usernameInput = (EditText) contentView.findViewById(R.id.login_username);
        // Prefills the username stored in UserSession and places the cursor at its end.
        String username = UserSession.getInstance().getUsername();
        if (username != null) {
            usernameInput.setText(username);
            usernameInput.setSelection(username.length());
        }
        codeInput = (EditText) contentView.findViewById(R.id.login_ver_code);
        getCodeButton = (Button) contentView.findViewById(R.id.get_ver_code_btn);
        getCodeButton.setOnClickListener(this);

        loginButton = (Button) contentView.findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration happens once the view exists, and onDestroyView undoes it.
        registerSessionReceiver();
    }

    @Override
    public void onClick(View v) {
        String username;

        switch (v.getId()) {
            case R.id.get_ver_code_btn:
                username = usernameInput.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.makeToast(getActivity(), getString(R.string.login_mobile_hint),
                        0);
                } else {
                    showLoading();
                    // The button is disabled at once so that repeated taps send no extra requests.
                    // VerifyCodeCallback re-enables it on error, and on success the countdown
                    // keeps it disabled.
                    getCodeButton.setEnabled(false);
                    new VerifyCodeRequest(username, new VerifyCodeCallback(this)).execute
                        (LoginFragment.this);
                }

                break;
            case R.id.login_btn:
                username = usernameInput.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.makeToast(getActivity(), getString(R.string.login_mobile_hint),
                        0);
                    return;
                }

                // The text typed into codeInput is what login sends as the password.
                String password = codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.makeToast(getActivity(), getString(R.string.ver_code_hint),
                        0);
                    return;
                }

                login(username, password);
                break;
            default:
                break;
        }
    }

    private void login(String username, String password) {
        // The loading message stays up until SessionReceiver hides it.
        showLoadingMessage(R.string.login_waiting);

        try {
            // The username is stored before sending, which is what lets onCreateView prefill it
            // next time. A VHException from sendCommand is only logged.
            UserSession.getInstance().setUsername(username);
            IMClient.getInstance().sendCommand(username, password);
        } catch (VHException e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * 开始验证码的倒计时
     */
    final void startCountdown() {
        // Called from VerifyCodeCallback.onSuccess. It shows the full 60 at once and leaves each
        // decrement to CountdownRunnable, the first one a second later.
        countdown = COUNTDOWN_SECONDS;
        getCodeButton.setEnabled(false);
        getCodeButton.setText(String.format(getString(R.string.reset_ver_code_hint), countdown));
        getCodeButton.postDelayed(countdownRunnable, 1000);
    }

    /**
     * 当登录成功后的处理
     */
    final void onLoginSuccess() {
        hideLoading();

        // Unregisters before finishing so that no later session broadcast reaches a fragment whose
        // activity is closing. RESULT_OK tells the caller of startLoginForResult that login
        // worked.
        unregisterSessionReceiver();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * 注册IM广播
     */
    private void registerSessionReceiver() {
        // Nothing is registered while IMClient has no service, and then this fragment receives no
        // session broadcasts.
        if (IMClient.getInstance().getService() != null && !receiverRegistered) {
            IntentFilter sessionFilter = new IntentFilter();
            // In SessionReceiver, the connect action leads to onLoginSuccess, the not-auth action
            // to an error toast chosen by status code, and the disconnect action to its final
            // branch.
            sessionFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT");
            sessionFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_NOT_AUTH");
            sessionFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_DISCONNECT");
            // LocalBroadcastManager only delivers broadcasts sent within this app's process.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver
                (sessionReceiver, sessionFilter);

            receiverRegistered = true;
        }
    }

    private void unregisterSessionReceiver() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver
                (sessionReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onDestroyView() {
        unregisterSessionReceiver();
        // Removing the pending countdown callback stops the runnable from touching the button
        // after its view is gone.
        getCodeButton.removeCallbacks(countdownRunnable);
        super.onDestroyView();
    }
}
