/*
 * Base fragment that keeps its host activity and resources from the attach callback, replays
 * visibility callbacks across pause and resume, and tracks a single progress dialog. onUserVisible
 * and onUserInvisible set a private flag, and onPause/onResume call onInvisible/onVisible only
 * while that flag is true. Every show method funnels into showDialog(String), and every hide
 * method into dismissLoading. onDestroy drops this fragment's listeners from two singletons before
 * the superclass runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {

	protected Activity activity = null;
	protected Activity context, attachedActivity, hostActivity;
	protected Resources resources = null;
	protected View rootView;
	private boolean visible = false;
	private Dialog loadingDialog = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// All four fields hold the same activity and stay null until attached, so startAnimated
		// and startAnimatedForResult need an attached fragment.
		this.activity = context = attachedActivity = hostActivity = activity;
		resources = activity.getResources();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		unregisterEvents();
		super.onDestroy();
	}

	public boolean interceptBackPressed() {
		return false;
	}

	protected View findView(int resId) {
		// rootView is not set here; a subclass must assign it before this is called.
		return rootView.findViewById(resId);
	}

	public void onUserInvisible() {
		visible = false;
		onInvisible();
	}

	public void onUserVisible() {
		visible = true;
		onVisible();
	}

	public void onVisible() {
	}

	public void onInvisible() {
	}

	public void onLoadData() {
	}

	@Override
	public void onPause() {
		super.onPause();
		// A fragment never marked visible by onUserVisible gets no onInvisible on pause.
		if (visible) {
			onInvisible();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (visible) {
			onVisible();
		}
	}

	public void onSetup() {
	}

	public void startAnimatedForResult(Intent intent, int requestCode) {
		// The transition is overridden right after starting, so the slide applies to this launch.
		intent.putExtra("extra.has_anim", true);
		startActivityForResult(intent, requestCode);
		activity.overridePendingTransition(R2.Anim.app_slide_right_in,
				R2.Anim.app_slide_hold);
	}

	public void startAnimated(Intent intent) {
		intent.putExtra("extra.has_anim", true);
		activity.startActivity(intent);
		activity.overridePendingTransition(R2.Anim.app_slide_right_in,
				R2.Anim.app_slide_hold);
	}

	/* Dialog */
	public Dialog showWaitingDialog() {
		return showDialog(R2.String.common_waiting);
	}

	public Dialog showDialog(int messageResId) {
		return showDialog(getString(messageResId));
	}

	public Dialog showDialog(String message) {
		// Dismissing first keeps at most one dialog tracked; a second call replaces the first
		// rather than stacking.
		dismissLoading();
		Dialog dialog = new ProgressDialog2(getActivity(), message);
		dialog.show();
		loadingDialog = dialog;
		return loadingDialog;
	}

	public void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public void showProgress() {
		showWaitingDialog();
	}

	public void showLoading() {
		showWaitingDialog();
	}

	public void showLoadingMessage(int messageResId) {
		showDialog(messageResId);
	}

	public void hideProgress() {
		dismissLoading();
	}

	public void hideLoading() {
		dismissLoading();
	}

	public void onBackPressed() {
	}

	protected void unregisterEvents() {
		// Passes this fragment as the listener owner.
		AppExecutor.getInstance().removeListeners(this, true);
		IMClient.getInstance().unregisterListeners(this);
	}
}
