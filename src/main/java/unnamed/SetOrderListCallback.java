/*
 * Forwards the first-page result of the set-order request to SetOrderListFragment, sending pages
 * to onPageLoaded and errors to onPageLoadFailed, in the same way as OrderListCallback.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;

class SetOrderListCallback extends ResultCallback<PageListDto<Order>> {
    final SetOrderListFragment fragment;

    SetOrderListCallback(SetOrderListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PageListDto<Order> data) {
        fragment.onPageLoaded(data);
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.onPageLoadFailed(error);
    }
}
