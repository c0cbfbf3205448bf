/*
 * Forwards a page of experts, or a load error, from the keyword search request to
 * TechUserSelectFragment, handling both exactly as TechUserPageCallback does.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

class TechUserSearchCallback extends ApiCallback<PageListDto<VHExpertDetail>> {
    final TechUserSelectFragment fragment;

    TechUserSearchCallback(TechUserSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PageListDto<VHExpertDetail> result) {
        fragment.onLoadSuccess(result);
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.onLoadFailed(error);
    }
}
