/*
 * Routes the server's reply to a payment submission from PaymentFragment. An is_over of 1 goes
 * straight to the home screen. An is_over of 0 launches the third-party payment the server
 * prepared. Any other value shows a generic error toast.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.product.PayResult;

class PayResultCallback extends ApiCallback<PayResult> {

    final PaymentFragment fragment;

    PayResultCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PayResult result) {
        fragment.hideProgress();

        // Reaching here with 1 means no external payment step is started.
        if (1 == result.is_over) {
            HomeTabActivity.startSubTab(fragment.getActivity(), 0);
        } else if (0 == result.is_over) {
            // An Alipay order string takes precedence when both are present. If neither is
            // present, nothing happens beyond hiding the progress.
            if (!TextUtils.isEmpty(result.alipay)) {
                fragment.launchAlipay(result.alipay);
            } else if (result.wechat != null) {
                fragment.launchWechatPay(result.wechat);
            }
        } else {
            ToastUtil.makeToast(fragment.getActivity(), "server error",
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(ApiError error) {
        fragment.hideProgress();
        ErrorToastUtil.showErrorToast(error, fragment.getActivity());
    }

}
