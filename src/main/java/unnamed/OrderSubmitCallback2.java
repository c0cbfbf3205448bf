/*
 * Handles the reply to submitting a package order from TechUserSelectFragment. On success it wraps
 * the returned order in a PayRequest and opens the payment screen; on failure it shows an error
 * toast. Either way it first closes the loading dialog the fragment opened before sending.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.PayRequest;

class OrderSubmitCallback2 extends ApiCallback<OrderDetail> {
    final TechUserSelectFragment fragment;

    OrderSubmitCallback2(TechUserSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(OrderDetail result) {
        fragment.dismissLoadingDialog();
        Bundle arguments = new Bundle();
        PayRequest pay = new PayRequest(result);
        arguments.putSerializable("extra.pay", pay);
        // The fragment's hostActivity field serves as the context for building the intent.
        Intent intent = CommonFragmentActivity.newIntentWithTitle(fragment.hostActivity, fragment.getString(R.string.order_pay),
                PaymentFragment.class,
                arguments);
        fragment.startActivity(intent);
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.dismissLoadingDialog();
        ErrorToastUtil.showErrorToast(error, fragment.getActivity());
    }
}
