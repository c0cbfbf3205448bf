/*
 * Handles the server reply to an appointment submitted from OrderStepTwoFragment. On success it
 * announces completion and closes the screen; on failure it shows the error and leaves the user on
 * the time grid.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;

import com.peldaro.vhealth.engine.dto.product.AppointRequest;

class AppointSubmitCallback extends ApiCallback<Object> {
    final OrderStepTwoFragment owner;
    final AppointRequest request;

    AppointSubmitCallback(OrderStepTwoFragment owner, AppointRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        owner.hideProgress();
        Intent intent = new Intent("com.peldaro.vhealth.action.appoint_done");
        // Receivers of the local broadcast get the submitted appointment's step id under
        // "extra.step".
        intent.putExtra("extra.step", request.stepId);
        LocalBroadcastManager.getInstance(owner.getActivity())
                .sendBroadcast(intent);
        owner.getActivity().finish();
    }

    @Override
    public void onFailure(ApiError error) {
        owner.hideProgress();
        ErrorToastUtil.showErrorToast(error, owner.getActivity());
    }
}
