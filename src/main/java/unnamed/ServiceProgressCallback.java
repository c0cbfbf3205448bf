/*
 * Delivers the first load of service progress steps to the fragment. On a non-null result it also
 * stores the technician for the chat button, sets the header text and reveals the header that was
 * hidden in onViewCreated.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.engine.dto.product.ServiceProgressListDto;

class ServiceProgressCallback extends ApiCallback<ServiceProgressListDto> {
    final ServiceProgressFragment fragment;

    ServiceProgressCallback(ServiceProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ServiceProgressListDto result) {
        fragment.onLoadSuccess(result);
        if (result != null) {
            fragment.techUser = result.techUser;
            fragment.headerText.setText(result.progressDesc);
            fragment.headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.onLoadFailed(error);
    }
}
