/*
 * Ticks the resend countdown on LoginFragment's get-code button once per second, lowering the
 * fragment's countdown field and reposting itself until the count reaches zero.
 */
package unnamed;

import com.peldaro.vhealth.R;

/**
 * 获取验证码的倒计时的Runnable
 *
 */
class CountdownRunnable implements Runnable {
	final LoginFragment fragment;

	CountdownRunnable(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// startCountdown sets 60 and shows it, and the first tick follows a second later, so the
		// label reads 59, 58 and so on. At 0 the button is re-enabled and its original text is
		// restored.
		fragment.countdown--;

		if (fragment.countdown == 0) { // 倒计时结束
			fragment.getCodeButton.setEnabled(true);
			fragment.getCodeButton.setText(R.string.get_ver_code);
		} else {
			fragment.getCodeButton.setText(String.format(
					fragment.getString(R.string.reset_ver_code_hint),
					fragment.countdown));
			fragment.getCodeButton.postDelayed(this, 1000);
		}
	}
}
