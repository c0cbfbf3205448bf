/*
 * Fills ServiceDetailActivity once its service detail arrives. It stores the detail, refreshes the
 * screen, writes each tab's content source into that tab fragment's argument bundle, and then
 * updates the tab state. A null result does nothing, and errors show a toast.
 */
package unnamed;

import com.peldaro.vhealth.activities.service.ServiceDetailActivity;
import com.peldaro.vhealth.engine.dto.product.ServiceDetail;

public class ServiceDetailCallback extends ApiCallback<ServiceDetail> {
    final ServiceDetailActivity activity;

    public ServiceDetailCallback(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceDetail data) {
        if (data != null) {
            // The detail is stored first, because each of the lines below reads it back through
            // getServiceDetail.
            ServiceDetailActivity.setServiceDetail(activity, data);
            ServiceDetailActivity.refresh(activity);
            // Each tab fragment must already have an argument bundle, because getArguments() is
            // written to directly. The description tab gets the note field as its URL.
            ServiceDetailActivity.getServiceDescTab(activity).fragment.getArguments().putString("extra.url", ServiceDetailActivity.getServiceDetail(activity).note);
            // CommentListFragment reads this id in onViewCreated, so the comment tab picks it up
            // only if its view is created after this call.
            ServiceDetailActivity.getUserCommentTab(activity).fragment.getArguments().putLong("extra.service_id", ServiceDetailActivity.getServiceDetail(activity).productId);
            // The forbidden tab shows taboo and the order-description tab shows tips, both under
            // the same "extra.url" key.
            ServiceDetailActivity.getForbiddenDescTab(activity).fragment.getArguments().putString("extra.url", ServiceDetailActivity.getServiceDetail(activity).taboo);
            ServiceDetailActivity.getServiceOrderDescTab(activity).fragment.getArguments().putString("extra.url", ServiceDetailActivity.getServiceDetail(activity).tips);
            ServiceDetailActivity.getTabState(activity).update();
        }
    }

    @Override
    public void onError(ApiError error) {
        ErrorToastUtil.showErrorToast(error, this.activity);
    }
}
