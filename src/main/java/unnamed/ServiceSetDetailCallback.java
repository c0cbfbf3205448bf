/*
 * Works like ServiceDetailCallback, but for ServiceSetDetailActivity. It stores and refreshes the
 * detail, then writes note, productId, cases and tips into the argument bundles of the
 * description, comment, case and order-description tabs, and finally updates the tab state. A null
 * result does nothing, and errors show a toast.
 */
package unnamed;

import com.peldaro.vhealth.activities.service.ServiceSetDetailActivity;
import com.peldaro.vhealth.engine.dto.product.ServiceDetail;

public class ServiceSetDetailCallback extends ApiCallback<ServiceDetail> {
    final ServiceSetDetailActivity activity;

    public ServiceSetDetailCallback(ServiceSetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceDetail data) {
        if (data != null) {
            // The detail is stored first, because each tab line below reads it back through
            // getServiceDetail.
            ServiceSetDetailActivity.setServiceDetail(activity, data);
            ServiceSetDetailActivity.refresh(activity);
            ServiceSetDetailActivity.getServiceSetDescTab(activity).fragment.getArguments().putString("extra.url", ServiceSetDetailActivity.getServiceDetail(activity).note);
            // The comment tab's CommentListFragment reads "extra.service_id" only in
            // onViewCreated. A value of 0 or less makes that fragment skip loading.
            ServiceSetDetailActivity.getUserCommentTab(activity).fragment.getArguments().putLong("extra.service_id", ServiceSetDetailActivity.getServiceDetail(activity).productId);
            // This screen has a case tab fed from cases, where ServiceDetailCallback has a
            // forbidden tab fed from taboo.
            ServiceSetDetailActivity.getServiceCaseTab(activity).fragment.getArguments().putString("extra.url", ServiceSetDetailActivity.getServiceDetail(activity).cases);
            ServiceSetDetailActivity.getServiceOrderDescTab(activity).fragment.getArguments().putString("extra.url", ServiceSetDetailActivity.getServiceDetail(activity).tips);
            ServiceSetDetailActivity.getTabState(activity).update();
        }
    }

    @Override
    public void onError(ApiError error) {
        ErrorToastUtil.showErrorToast(error, this.activity);
    }
}
