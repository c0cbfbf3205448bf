/*
 * Handles the reply to the order submitted from OrderStepThreeFragment. On success it saves the
 * order in AppPrefs and opens PaymentFragment with a PayRequest built from the returned order
 * detail; on failure it shows the error. Both paths first hide the progress shown before
 * submission.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.PayRequest;

class OrderSubmitCallback extends ApiCallback<OrderDetail> {
    final OrderStepThreeFragment owner;

    OrderSubmitCallback(OrderStepThreeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(OrderDetail orderDetail) {
        owner.hideProgress();
        AppPrefs.setLastOrderRequest(owner.getActivity(), owner.order);
        Bundle arguments = new Bundle();
        PayRequest request = new PayRequest(orderDetail);
        // The payment screen receives only this PayRequest under "extra.pay", so the step flag and
        // the product id travel inside it.
        request.showStep = true;
        request.productId = owner.order.productId;
        arguments.putSerializable("extra.pay", request);
        Intent intent = CommonFragmentActivity.newIntentWithTitle(owner.context, owner.getString(R.string.order_pay),
                PaymentFragment.class, arguments);
        owner.startActivity(intent);
    }

    @Override
    public void onFailure(ApiError error) {
        owner.hideProgress();
        ErrorToastUtil.showErrorToast(error, owner.getActivity());
    }
}
