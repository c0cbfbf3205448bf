/*
 * Passes an order-list request's result on to its fragment. On success it calls the static
 * notifyOrdersLoaded first, then onLoadSuccess with the same data. Errors go straight to onError.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.VHealthOrderListDto;

class OrderListCallback2 extends ApiCallback<VHealthOrderListDto> {
    final OrderListFragment fragment;

    OrderListCallback2(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(VHealthOrderListDto data) {
        OrderListFragment.notifyOrdersLoaded(fragment, data);
        fragment.onLoadSuccess(data);
    }

    @Override
    public void onError(ApiError error) {
        fragment.onError(error);
    }
}
