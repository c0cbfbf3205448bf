/*
 * Sends the result of an order refresh request back to OrderListFragment. Success goes to the base
 * class's onLoadSuccess and errors to onError.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.VHealthOrderListDto;

class OrderListRefreshCallback extends ApiCallback<VHealthOrderListDto> {
    final OrderListFragment fragment;

    OrderListRefreshCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(VHealthOrderListDto data) {
        fragment.onLoadSuccess(data);
    }

    @Override
    public void onError(ApiError error) {
        fragment.onError(error);
    }
}
