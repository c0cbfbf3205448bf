/*
 * Replaces OrderDetailFragment's order with the fetched detail and redraws the views. On failure
 * the shown order stays and only an error toast appears.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.OrderDetail;

class OrderDetailCallback extends ApiCallback<OrderDetail> {

	final OrderDetailFragment fragment;
	
	OrderDetailCallback(OrderDetailFragment f) {
		fragment = f;
	}
	
	@Override
	public void onSuccess(OrderDetail object) {
		fragment.order = object;
		fragment.populateViews();
	}
	
	@Override
	public void onError(ApiError error) {
		ErrorToastUtil.showErrorToast(error, fragment.getActivity());
	}
	
}
