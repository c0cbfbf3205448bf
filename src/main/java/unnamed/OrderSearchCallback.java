/*
 * Forwards the result of an order search to the owning list fragment. It uses the same
 * onPageLoaded and onPageLoadFailed calls as a normal page load, so searches and plain loads are
 * handled alike.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;

class OrderSearchCallback extends ResultCallback<PageListDto<Order>> {
    final BasePagedListFragment fragment;

    OrderSearchCallback(BasePagedListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PageListDto<Order> pageListDto) {
        fragment.onPageLoaded(pageListDto);
    }

    @Override
    public void onFailure(ApiError apiError) {
        fragment.onPageLoadFailed(apiError);
    }
}
