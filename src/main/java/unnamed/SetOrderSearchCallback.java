/*
 * Forwards a set-order search result to SetOrderListFragment through the same onPageLoaded and
 * onPageLoadFailed calls used for its first page, so both paths are handled alike.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;

class SetOrderSearchCallback extends ResultCallback<PageListDto<Order>> {
    final SetOrderListFragment fragment;

    SetOrderSearchCallback(SetOrderListFragment fragment) {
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
