/*
 * Turns the local session broadcasts that LoginFragment registers for into that fragment's login
 * outcome. The connect action calls onLoginSuccess. The not-auth action hides loading and shows a
 * toast chosen from the VHException extra. Any other action hides loading and shows the
 * exception's message if one came with it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.peldaro.baselibrary.task.VHException;
import com.peldaro.vhealth.R;

/**
 * IM的广播接收
 *
 */
class SessionReceiver extends BroadcastReceiver {
	final LoginFragment fragment;

	SessionReceiver(LoginFragment loginFragment) {
		this.fragment = loginFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT".equals(intent.getAction())) { // 登录成功
			fragment.onLoginSuccess();
		} else if ("com.ikaoba.kaoba.intent.action.SESSION_DID_NOT_AUTH".equals(intent.getAction())) { // 登录失败
			fragment.hideLoading();
			VHException e = (VHException) intent
					.getSerializableExtra("VHException");

			// Status 112 shows no toast. Status 105, or an empty desc, shows the wrong-password
			// text. Any other status shows ErrorToastUtil's message for the exception.
			if (e.status_code == 112) {
			} else if (e.status_code == 105 || TextUtils.isEmpty(e.desc)) {
				ToastUtil.makeToast(fragment.getActivity(), fragment.getResources().getText(R.string.wrong_password), 0);
			} else {
				ToastUtil.makeToast(fragment.getActivity(), ErrorToastUtil.getErrorMessage(e, fragment.getActivity()), 0);
			}
		} else { // 失去登录
			// Every action that is neither connect nor not-auth ends here, including disconnect.
			fragment.hideLoading();
			VHException e = (VHException) intent
					.getSerializableExtra("VHException");

			if (e != null) {
				ToastUtil.makeToast(fragment.getActivity(), ErrorToastUtil.getErrorMessage(e, fragment.getActivity()), 0);
			}
		}
	}
}
