/*
 * Handles the reply to PaymentFragment's cash verification-code request. On success it stores the
 * returned Coupon's money as the order's account balance and rewrites the balance label. Either
 * way, it first hides the progress shown before the request.
 */
package unnamed;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Coupon;

class CashBalanceCallback extends ApiCallback<Coupon> {

    final PaymentFragment fragment;

    CashBalanceCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Coupon result) {
        fragment.hideProgress();

        // The price summary is not recomputed here. It shows the new balance on the next toggle or
        // coupon change, both of which call updatePriceSummary.
        fragment.payRequest.order.accountMoney = result.money;
        fragment.leftCashView.setText(fragment.getString(R.string.left_cash)
                + FormatUtils.formatPrice(fragment.payRequest.order.accountMoney));
    }

    @Override
    public void onError(ApiError error) {
        fragment.hideProgress();
        ErrorToastUtil.showErrorToast(error, fragment.getActivity());
    }

}
