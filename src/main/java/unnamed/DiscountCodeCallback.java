/*
 * Handles the server reply for a typed discount code. It applies the returned Coupon to the
 * payment screen, or shows an error toast; in both cases it first hides the progress.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.Coupon;

class DiscountCodeCallback extends ApiCallback<Coupon> {

    final PaymentFragment fragment;
    final String code;

    DiscountCodeCallback(PaymentFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onSuccess(Coupon result) {
        fragment.hideProgress();
        // Copying the typed code onto the result lets applyCoupon store it in payRequest.coupon
        // and show it in the discount source label.
        result.code = code;
        fragment.applyCoupon(result);
    }

    @Override
    public void onError(ApiError error) {
        fragment.hideProgress();
        ErrorToastUtil.showErrorToast(error, fragment.getActivity());
    }

}
