/*
 * Handles the reply to an order cancellation started from OrderDetailFragment, reaching the
 * fragment through the click listener that sent the request. Both outcomes hide the progress
 * indicator first.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;
import android.widget.Toast;

class CancelOrderCallback extends ApiCallback<Object> {

	final CancelOrderClickListener listener;
	
	CancelOrderCallback(CancelOrderClickListener l) {
		listener = l;
	}
	
	@Override
	public void onSuccess(Object object) {
		listener.fragment.hideProgress();
		ToastUtil.makeToast(listener.fragment.getActivity(), "订单已取消！", Toast.LENGTH_SHORT);
		
		// update orders
		final Intent intentOrderChanged = new Intent("com.peldaro.vhealth.action.order_status_change");
		// State 4 is the same value that populateViews handles by hiding every action button.
		intentOrderChanged.putExtra("extra.state", 4);
		LocalBroadcastManager.getInstance(listener.fragment.getActivity()).sendBroadcast(intentOrderChanged);
		listener.fragment.getActivity().finish();
	}
	
	@Override
	public void onError(ApiError error) {
		listener.fragment.hideProgress();
		ErrorToastUtil.showErrorToast(error, listener.fragment.getActivity());
	}
}
