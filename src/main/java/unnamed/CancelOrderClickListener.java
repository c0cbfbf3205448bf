/*
 * Dialog confirm handler that shows progress and then requests cancellation of the fragment's
 * current order; CancelOrderCallback handles the reply.
 */
package unnamed;

import android.view.View;

class CancelOrderClickListener implements View.OnClickListener {

	final OrderDetailFragment fragment;
	
	CancelOrderClickListener(OrderDetailFragment f) {
		fragment = f;
	}
	
	@Override
	public void onClick(View v) {
		fragment.showProgress();
		
		new OrderCancelRequest(fragment.order.orderId, new CancelOrderCallback(this))
		.execute(fragment);
	}
}
