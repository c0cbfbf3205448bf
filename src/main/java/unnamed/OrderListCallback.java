/*
 * Forwards the result of the first-page order request to the owning list fragment: a page goes to
 * onPageLoaded and an error to onPageLoadFailed.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;

class OrderListCallback extends ResultCallback<PageListDto<Order>> {
    final BasePagedListFragment fragment;

    OrderListCallback(BasePagedListFragment fragment) {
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
