/*
 * Receives the outcome of LoginFragment's VerifyCodeRequest. On success it hides loading, shows a
 * toast and starts the resend countdown. On error it re-enables the get-code button that onClick
 * disabled and shows the error.
 */
package unnamed;

import com.peldaro.vhealth.R;

/**
 * 获取验证码的回调函数
 *
 */
class VerifyCodeCallback extends ApiCallback<Object> {
	final LoginFragment fragment;

	VerifyCodeCallback(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object data) {
		fragment.hideLoading();

		ToastUtil.makeToast(fragment.getActivity(), fragment.getString(R.string.get_ver_code_success), 0);
		// 开始验证码的倒计时
		fragment.startCountdown();
	}

	@Override
	public void onError(ApiError error) {
		fragment.getCodeButton.setEnabled(true);
		fragment.hideLoading();

		ErrorToastUtil.showErrorToast(error, fragment.getActivity());
	}
}
