/*
 * Finishes a recharge request. On success the coupon goes back to the caller as extra.coupon with
 * RESULT_OK and the screen closes. On failure loading ends and the error is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.peldaro.vhealth.engine.dto.product.Coupon;

class RechargeCallback extends ApiCallback<Coupon> {
    final RechargeFragment fragment;

    RechargeCallback(RechargeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Coupon coupon) {
        fragment.dismissLoading();
        final Intent intent = new Intent();
        intent.putExtra("extra.coupon", coupon);
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.dismissLoading();
        ErrorToastUtil.showErrorToast(error, fragment.getActivity());
    }
}
