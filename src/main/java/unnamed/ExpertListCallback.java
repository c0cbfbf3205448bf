/*
 * Forwards the result of the initial expert-list request to OrderStepThreeFragment: the page goes
 * to onDataLoaded on success and the error to onLoadFailed on failure.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

class ExpertListCallback extends ApiCallback<PageListDto<VHExpertDetail>> {
    final OrderStepThreeFragment owner;

    ExpertListCallback(OrderStepThreeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PageListDto<VHExpertDetail> data) {
        owner.onDataLoaded(data);
    }

    @Override
    public void onFailure(ApiError error) {
        owner.onLoadFailed(error);
    }
}
