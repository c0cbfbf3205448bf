/*
 * Passes a keyword-filtered load of progress steps to the fragment's list handlers. Unlike
 * ServiceProgressCallback, it leaves the header and the chat technician untouched.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.ServiceProgressListDto;

class ServiceProgressRefreshCallback extends ApiCallback<ServiceProgressListDto> {
    final ServiceProgressFragment fragment;

    ServiceProgressRefreshCallback(ServiceProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ServiceProgressListDto result) {
        fragment.onLoadSuccess(result);
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.onLoadFailed(error);
    }
}
